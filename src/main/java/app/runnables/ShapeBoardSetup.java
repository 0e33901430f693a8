/*
 * Prepares one round of the MainActivity3 memory board. It hides hintText, paints the seven slots
 * with shapes or animals, and sets slotCount from level. It then draws correctIndex and a
 * different promptIndex and binds questionImage to the view of correctIndex. All results are
 * stored in the activity's fields, and showPrompt is called only once they are set.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.MainActivity3;
import com.pelsavel.brain_game.R;

import java.util.Random;

import app.util.TextHelper;

public class ShapeBoardSetup implements Runnable {
    public final MainActivity3 activity;

    @Override
    public void run() {
        activity.hintText.setVisibility(View.INVISIBLE);
        // roundCount switches the picture set: rounds 0, 2 and 4 get shapes, and rounds 1, 3 and 5
        // get animals. A negative odd roundCount gives -1 and also takes the animal branch.
        if (activity.roundCount % 2 == 0) {
            // load the shapes images into slots
            activity.slotImage1.setBackgroundResource(R.drawable.circle);
            activity.slotImage2.setBackgroundResource(R.drawable.heart);
            activity.slotImage3.setBackgroundResource(R.drawable.rectangle);
            activity.slotImage4.setBackgroundResource(R.drawable.triangle);
            activity.slotImage5.setBackgroundResource(R.drawable.cube);
            activity.slotImage6.setBackgroundResource(R.drawable.ellipse);
            activity.slotImage7.setBackgroundResource(R.drawable.star);
        } else {
            // load animal images into slots
            activity.slotImage1.setBackgroundResource(R.drawable.parrot);
            activity.slotImage2.setBackgroundResource(R.drawable.dog);
            activity.slotImage3.setBackgroundResource(R.drawable.elephant);
            activity.slotImage4.setBackgroundResource(R.drawable.horse);
            activity.slotImage5.setBackgroundResource(R.drawable.tiger);
            activity.slotImage6.setBackgroundResource(R.drawable.ostrich);
            activity.slotImage7.setBackgroundResource(R.drawable.frog);
        }

        // slotCount follows level only for levels 4 to 7; any other level keeps the previous
        // value.
        if (activity.level == 4)
            activity.slotCount = 4;
        if (activity.level == 5)
            activity.slotCount = 5;
        if (activity.level == 6)
            activity.slotCount = 6;
        if (activity.level == 7)
            activity.slotCount = 7;

        Random r = new Random();
        // correctIndex falls in 1..slotCount, e.g. level 6 gives 1 to 6, matching image1 to
        // image6.
        activity.correctIndex = TextHelper.randomInRange(activity.slotCount, -1, 1, r, 1);

        // pick a second index that differs from the first
        do {
            // This loop ends only if slotCount is at least 2. The call reduces to
            // nextInt(slotCount) + 1, so slotCount must also be positive.
            Random r2 = new Random();
            activity.promptIndex = TextHelper.randomInRange(activity.slotCount, -1, 1, r2, 1);
        } while (activity.promptIndex == activity.correctIndex);

        // Each index n binds R.id.image n; for example, correctIndex 5 binds R.id.image5.
        switch (activity.correctIndex) {
            case 1:
                activity.questionImage = activity.findViewById(R.id.image1);
                break;
            case 2:
                activity.questionImage = activity.findViewById(R.id.image2);
                break;
            case 3:
                activity.questionImage = activity.findViewById(R.id.image3);
                break;
            case 4:
                activity.questionImage = activity.findViewById(R.id.image4);
                break;
            case 5:
                activity.questionImage = activity.findViewById(R.id.image5);
                break;
            case 6:
                activity.questionImage = activity.findViewById(R.id.image6);
                break;
            case 7:
                activity.questionImage = activity.findViewById(R.id.image7);
                break;
            // Outside 1..7 the method returns before showPrompt, and questionImage keeps the
            // previous round's view.
            default:
                return;
        }
        // This call comes last so that both indices and questionImage are set before showPrompt
        // runs.
        activity.showPrompt();
    }

    public ShapeBoardSetup(MainActivity3 activity) {
        this.activity = activity;
    }
}
