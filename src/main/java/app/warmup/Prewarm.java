/*
 * Loading the class runs a static block that builds a Paint, a 20 by 20 int array and a Random.
 */
package app.warmup;

import android.graphics.Paint;

import java.util.Random;

public class Prewarm {
    static {
        new Paint();
        int[][] fields = new int[20][20];
        new Random();
    }
}
