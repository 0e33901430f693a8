/*
 * Prepares one round of the cow board on Main2Activity and stores every result in the activity's
 * fields. It paints the seven cells, sets cellCount from stage, draws cowType and a different
 * hintCow, and binds cowImage to the view that matches cowType. It calls showLevelHint only after
 * all of these are set.
 */
package app.runnables;

import com.pelsavel.brain_game.Main2Activity;
import com.pelsavel.brain_game.R;

import java.util.Random;

import app.util.TextHelper;

public class CowBoardSetup implements Runnable {
    public final Main2Activity activity;

    @Override
    public void run() {
        // All seven cells are painted each round, even when cellCount is below 7 and only the
        // first cells can be picked.
        activity.cellImage1.setBackgroundResource(R.drawable.black_cow);
        activity.cellImage2.setBackgroundResource(R.drawable.blue_cow);
        activity.cellImage3.setBackgroundResource(R.drawable.green_cow);
        activity.cellImage4.setBackgroundResource(R.drawable.grey_cow);
        activity.cellImage5.setBackgroundResource(R.drawable.orange_cow);
        activity.cellImage6.setBackgroundResource(R.drawable.pink_cow);
        activity.cellImage7.setBackgroundResource(R.drawable.red_cow);

        // cellCount follows stage only for stages 4 to 7; any other stage keeps the previous one.
        if (activity.stage == 4)
            activity.cellCount = 4;
        if (activity.stage == 5)
            activity.cellCount = 5;
        if (activity.stage == 6)
            activity.cellCount = 6;
        if (activity.stage == 7)
            activity.cellCount = 7;
        // select a cow randomly
        Random r = new Random();
        // cowType falls in 1..cellCount, e.g. cellCount 6 gives 1 to 6, one per image view.
        activity.cowType = TextHelper.randomInRange(activity.cellCount, -1, 1, r, 1);

        // pick a second index that differs from the first
        do {
            // This loop ends only if cellCount is at least 2. With the arguments (cellCount, -1,
            // 1, r, 1), the call reduces to nextInt(cellCount) + 1, so cellCount must also be
            // positive.
            Random r2 = new Random();
            activity.hintCow = TextHelper.randomInRange(activity.cellCount, -1, 1, r2, 1);
        } while (activity.hintCow == activity.cowType);

        // Each cowType n binds R.id.image n; for example, cowType 3 binds R.id.image3.
        switch (activity.cowType) {
            case 1:
                activity.cowImage = activity.findViewById(R.id.image1);
                break;
            case 2:
                activity.cowImage = activity.findViewById(R.id.image2);
                break;
            case 3:
                activity.cowImage = activity.findViewById(R.id.image3);
                break;
            case 4:
                activity.cowImage = activity.findViewById(R.id.image4);
                break;
            case 5:
                activity.cowImage = activity.findViewById(R.id.image5);
                break;
            case 6:
                activity.cowImage = activity.findViewById(R.id.image6);
                break;
            case 7:
                activity.cowImage = activity.findViewById(R.id.image7);
                break;
            // Outside 1..7 the method returns early, so cowImage keeps the previous round's view
            // and showLevelHint is skipped.
            default:
                return;
        }
        activity.showLevelHint();
    }

    public CowBoardSetup(Main2Activity activity) {
        this.activity = activity;
    }
}
