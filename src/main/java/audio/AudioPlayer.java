/*
 * Keeps one MediaPlayer for the most recently requested URL, plus the icon that shows its state. A
 * call with that same URL toggles between pause and play. A call with another URL releases the old
 * player, deselects its icon and prepares a new player asynchronously, which starts once prepared.
 * release frees the player and clears the URL, so the next play starts fresh.
 */
package audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Plays a collectible's audio from its URL; play on the same URL while it plays pauses it. The
 * icon is selected while the audio plays.
 */
public final class AudioPlayer {
    private MediaPlayer player;
    private String url;
    private ImageView icon;

    public void play(ImageView icon, String url) {
        // Same URL with a live player: toggle instead of restarting, and move the playing mark to
        // the given icon.
        if (player != null && url.equals(this.url)) {
            this.icon = icon;
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            icon.setSelected(player.isPlaying());
            return;
        }
        // Releasing first deselects the previous icon, so only the new one can show as playing.
        release();
        this.icon = icon;
        this.url = url;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        // These listeners capture this call's icon parameter, not the field, so they update the
        // icon the track was started from.
        player.setOnPreparedListener(mp -> {
            mp.start();
            icon.setSelected(true);
        });
        player.setOnCompletionListener(mp -> icon.setSelected(false));
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            // A URL the player rejects leaves no player and the icon deselected. The next play
            // then starts from scratch.
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (icon != null) icon.setSelected(false);
        // Clearing the URL makes the next play, with any URL, create a new player.
        url = null;
    }
}
