package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * Small replacement for the Leonids particle library: emit() floats the bitmap from the emit point
 * (screen coordinates) over the activity's content, with a speed (dp per ms) and direction
 * (degrees) from the given ranges, rotation (degrees per s) and acceleration (dp per ms²), fading
 * out over its time to live (ms), then removes it. Up to maxParticles, one per 1/particlesPerSecond s
 * while emitting.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final Random random = new Random();
    private float speedMin;
    private float speedMax;
    private int angleMin;
    private int angleMax;
    private float rotationSpeed;
    private float acceleration;
    private int accelerationAngle;

    public ParticleSystem(Activity activity, int maxParticles, Bitmap bitmap, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.bitmap = bitmap;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int angleMin, int angleMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.angleMin = angleMin;
        this.angleMax = angleMax;
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    public void emit(int emitterX, int emitterY, int particlesPerSecond, int emittingTime) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int[] origin = new int[2];
        content.getLocationOnScreen(origin);
        // All particles are scheduled up front as delayed animations, never more than maxParticles
        // in total; at 10 per second for 500 ms, the delays 0, 100, …, 500 give six. Leonids emits
        // continuously from a pool, reusing particles whose time to live has ended.
        for (int i = 0; i < maxParticles && i * 1000L / particlesPerSecond <= emittingTime; i++) {
            float x = emitterX - origin[0] - bitmap.getWidth() / 2f;
            float y = emitterY - origin[1] - bitmap.getHeight() / 2f;
            float speed = speedMin + random.nextFloat() * (speedMax - speedMin);
            double angle = Math.toRadians(angleMin + random.nextInt(angleMax - angleMin + 1));
            animate(content, x, y, speed, angle, i * 1000L / particlesPerSecond);
        }
    }

    private void animate(final ViewGroup content, final float x, final float y, float speed, double angle, long delay) {
        float density = activity.getResources().getDisplayMetrics().density;
        final float vx = (float) (speed * density * Math.cos(angle));
        final float vy = (float) (speed * density * Math.sin(angle));
        final float ax = (float) (acceleration * density * Math.cos(Math.toRadians(accelerationAngle)));
        final float ay = (float) (acceleration * density * Math.sin(Math.toRadians(accelerationAngle)));
        final ImageView particle = new ImageView(activity);
        particle.setImageBitmap(bitmap);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, timeToLive);
        animator.setDuration(timeToLive);
        animator.setStartDelay(delay);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                particle.setTranslationX(x + vx * t + ax * t * t / 2);
                particle.setTranslationY(y + vy * t + ay * t * t / 2);
                particle.setRotation(rotationSpeed * t / 1000);
                // Always fades out, where Leonids fades only when setFadeOut is used.
                particle.setAlpha(1 - t / timeToLive);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                content.addView(particle, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                content.removeView(particle);
            }
        });
        animator.start();
    }
}
