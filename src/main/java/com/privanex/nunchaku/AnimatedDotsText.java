/*
 * Animates a wait message on the panel's action button by appending zero to three dots, advancing
 * every 0.3 seconds; the timer and count live on the UnlockPanel, so they are shared with it.
 */
package com.privanex.nunchaku;

import org.andengine.opengl.font.Font;

/**
 * Label that grows a trail of dots: dotTimer times each step and dotCount counts the dots.
 */
final class AnimatedDotsText extends TextLabel {
    final UnlockPanel loading;
    final LevelScene scene;

    AnimatedDotsText(final UnlockPanel loading, final float x, final float y, final String text, final Font font, final LevelScene scene) {
        super(loading.owner.activity, x, y, text, font);
        this.loading = loading;
        this.scene = scene;
    }

    @Override
    protected final void onManagedUpdate(final float pSecondsElapsed) {
        final UnlockPanel holder = this.loading;
        holder.dotTimer += pSecondsElapsed;
        if (holder.dotTimer >= 0.3F) {
            // The timer is reset to zero rather than reduced by 0.3, so any time past the
            // threshold is dropped.
            holder.dotTimer = 0.0F;
            holder.dotCount = holder.dotCount + 1.0F;
            // The count goes 1, 2, 3, then 4 wraps to 0, so the label shows one, two, three, then
            // no dots.
            if (holder.dotCount > 3.0F) {
                holder.dotCount = 0.0F;
            }

            String dots = "";

            for (int i = 0; (float) i < holder.dotCount; ++i) {
                dots = dots + ".";
            }

            TextLabel label = holder.actionButton;
            label.setLineText(0, holder.owner.activity.getResources().getString(R.string.panel_wait) + dots);
        }

        // The base update runs on every frame, not only on ticks that change the text.
        super.onManagedUpdate(pSecondsElapsed);
    }
}
