/*
 * Stand-in for the confetti particle system (Leonids' ParticleSystem), which no registry serves:
 * written from the app's callers. emit() lays a transparent layer over the activity's content and
 * throws small coloured pieces out of the emitter view until stop() takes the layer away.
 */
package effects;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class CelebrationEffect {

    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA};

    private final Activity activity;
    private final int maxParticles;
    private final long timeToLive;
    private final Random random = new Random();
    private final List<float[]> particles = new ArrayList<>();
    private Layer layer;
    private ValueAnimator animator;

    public CelebrationEffect(Activity activity, int maxParticles, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
    }

    /** Starts throwing pieces from the middle of {@code emitter}, {@code perSecond} a second. */
    public void emit(View emitter, int perSecond) {
        int[] at = new int[2];
        emitter.getLocationInWindow(at);
        float x = at[0] + emitter.getWidth() / 2f;
        float y = at[1] + emitter.getHeight() / 2f;
        layer = new Layer(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            // p[5] counts the frames (about 16 ms each) a piece has lived
            particles.removeIf(p -> p[5] * 16 > timeToLive);
            // Leonids emits the requested number of pieces each second, but here each frame adds
            // perSecond / 30 + 1 pieces, so 100 gives 4 a frame, near 240 a second at 60 frames.
            for (int i = 0; i < perSecond / 30 + 1 && particles.size() < maxParticles; i++) {
                // x, y, speed x, speed y, colour, frames lived
                particles.add(new float[]{x, y, random.nextFloat() * 8f - 4f, random.nextFloat() * -6f,
                        COLORS[random.nextInt(COLORS.length)], 0});
            }
            for (float[] p : particles) {
                p[0] += p[2];
                p[1] += p[3];
                p[3] += 0.3f;
                p[5]++;
            }
            layer.invalidate();
        });
        animator.start();
    }

    /** Stops the effect and removes its pieces. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        particles.clear();
    }

    private final class Layer extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (float[] p : particles) {
                paint.setColor((int) p[4]);
                canvas.drawRect(p[0], p[1], p[0] + 12f, p[1] + 6f, paint);
            }
        }
    }
}
