/*
 * Plays tracks with a single MediaPlayer and reports its state through the shared live values: the
 * playing track, the status (0 playing, 1 stopped) and the progress. Commands arrive as bus events
 * on the main thread or as a bean in the start intent, and both paths reach play, which loads from
 * a file path or an asset and starts at once. The queue lives in the shared order list: step moves
 * through it, and onComplete picks the next track by mode. A main-looper runnable republishes
 * progress once a second, but only while a track is loaded and playing.
 */
package com.dalvono.musichaoting.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvono.musichaoting.base.EventMessage;
import com.dalvono.musichaoting.bean.PlayProgressBean;
import com.dalvono.musichaoting.database.bean.MusicBean;
import com.dalvono.musichaoting.livedata.MusicOrderListLiveData;
import com.dalvono.musichaoting.livedata.PlayModeLiveData;
import com.dalvono.musichaoting.livedata.PlayProgressLiveData;
import com.dalvono.musichaoting.livedata.PlayStatusLiveData;
import com.dalvono.musichaoting.livedata.PlayingMusicLiveData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Random;

public class PlayMusicService extends Service {
    /**
     * The same player serves every track. play resets it before each load, and onDestroy releases
     * it.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Progress ticks run on the main looper, the same thread that handles bus events.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last track requested, kept even if its load failed, so that a resume can retry it and
     * step can find its place in the queue.
     */
    private MusicBean current;
    /** True while a track is prepared, so start, pause and seek are allowed. */
    private boolean loaded;
    /**
     * Set by bus event 6. At completion it is replaced by the shared play-mode value whenever that
     * value is non-null.
     */
    private int mode;
    /**
     * Stops rescheduling itself once the player is paused, finished or unloaded. Each place that
     * starts playback posts it again.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (loaded && player.isPlaying()) {
                publishProgress();
                // With a 1000 ms delay, a 90 s track publishes about 90 progress values.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable. Clients reach the service through start intents and bus events.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A finished seek publishes the new position at once, without waiting for the next
        // one-second tick.
        player.setOnCompletionListener(mp -> onComplete());
        player.setOnSeekCompleteListener(mp -> publishProgress());
        // Paired with the unregister call in onDestroy, so that the bus never delivers to a
        // destroyed service.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a MusicBean extra starts playback. A null intent, or one without that extra, does
        // nothing.
        if (intent != null && intent.getSerializableExtra("musicbean") instanceof MusicBean) {
            play((MusicBean) intent.getSerializableExtra("musicbean"));
        }
        // If the process is killed, the service is not recreated with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregistering and removing pending ticks before release keeps events and progressTask
        // from calling into a released player.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(progressTask);
        player.release();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(EventMessage message) {
        int id = message.messageId;
        // Event ids: 0 plays the bean in extraParam, 1 steps back, 2 steps forward, 3 pauses, 4
        // resumes, 6 sets the mode from extraParam and 7 seeks to a percentage. Any other id, such
        // as 5, is ignored.
        if (id == 0) {
            play((MusicBean) message.extraParam);
        } else if (id == 1 || id == 2) {
            step(id == 1 ? -1 : 1);
        } else if (id == 3) {
            if (loaded && player.isPlaying()) {
                player.pause();
            }
            // Status 1 is published even when nothing was playing.
            PlayStatusLiveData.getInstance().setValueInMain(1);
        } else if (id == 4) {
            if (loaded) {
                player.start();
                PlayStatusLiveData.getInstance().setValueInMain(0);
                // The tick is removed before it is posted, so two tick loops never run at once.
                handler.removeCallbacks(progressTask);
                handler.post(progressTask);
            } else if (current != null) {
                play(current);
            } else {
                step(0);
            }
        } else if (id == 6) {
            mode = (Integer) message.extraParam;
        } else if (id == 7 && loaded) {
            // extraParam is a percentage: 25 on a 200000 ms track seeks to 200000 * 25 / 100 =
            // 50000 ms.
            player.seekTo(player.getDuration() * (Integer) message.extraParam / 100);
        }
    }

    private void play(MusicBean bean) {
        current = bean;
        // loaded is cleared first, so that if reset, prepare or start throws, later pause, resume
        // and seek commands leave the player alone.
        loaded = false;
        handler.removeCallbacks(progressTask);
        try {
            player.reset();
            // A leading slash marks a file-system path. Anything else is opened as an asset path,
            // such as music/beat.mp3 from MusicManager.
            if (bean.songUrl.startsWith("/")) {
                player.setDataSource(bean.songUrl);
            } else {
                AssetFileDescriptor fd = getAssets().openFd(bean.songUrl);
                // Offset and length pick this track's bytes out of the packed asset file.
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            }
            // prepare is synchronous, so the calling thread blocks until the media is ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            // On any failure, loaded stays false, status becomes 1 and the playing-track value
            // still shows the previous track.
            PlayStatusLiveData.getInstance().setValueInMain(1);
            return;
        }
        loaded = true;
        // Fills in a missing duration from the player. The bean itself is changed, so every holder
        // of that object sees the new value, and a nonzero stored duration is kept.
        if (bean.duration == 0) {
            bean.duration = player.getDuration();
        }
        PlayingMusicLiveData.getInstance().setValueInMain(bean);
        PlayStatusLiveData.getInstance().setValueInMain(0);
        handler.post(progressTask);
    }

    /** Plays the queue track d places from the current one, wrapping; the first if current is not queued. */
    private boolean step(int d) {
        List<MusicBean> queue = MusicOrderListLiveData.getInstance().getValue();
        int index = -1;
        // Tracks are matched by songUrl, and with duplicates the last match wins. If current is
        // null, the loop does not run and index stays -1.
        for (int i = 0; current != null && i < queue.size(); i++) {
            if (TextUtils.equals(queue.get(i).songUrl, current.songUrl)) {
                index = i;
            }
        }
        // An empty queue plays nothing and returns false, which onComplete turns into status 1.
        if (queue.isEmpty()) {
            return false;
        }
        // Adding the size before the modulo keeps d = -1 from going negative: index 0 in a queue
        // of 3 gives (0 - 1 + 3) % 3 = 2, the last track, and index 2 with d = 1 gives 0.
        play(queue.get(index < 0 ? 0 : (index + d + queue.size()) % queue.size()));
        return true;
    }

    private void onComplete() {
        // The shared value starts at 0, not null, so here it normally replaces whatever bus event
        // 6 stored.
        if (PlayModeLiveData.getInstance().getValue() != null) {
            mode = PlayModeLiveData.getInstance().getValue();
        }
        List<MusicBean> queue = MusicOrderListLiveData.getInstance().getValue();
        if (mode == 1) {
            // Repeat-one reloads the same bean from the start.
            play(current);
        } else if (mode == 2 && !queue.isEmpty()) {
            // Shuffle may pick the track that just ended. With an empty queue this branch is
            // skipped and the next branch reports status 1.
            play(queue.get(new Random().nextInt(queue.size())));
        } else if (!step(1)) {
            // Stepping past the last entry wraps to the first, so status 1 is set here only when
            // the queue is empty.
            PlayStatusLiveData.getInstance().setValueInMain(1);
        }
    }

    private void publishProgress() {
        // Skips the update while the duration is 0 or negative, so a published duration is always
        // positive.
        if (player.getDuration() > 0) {
            PlayProgressLiveData.getInstance().setValueInMain(new PlayProgressBean(player.getCurrentPosition(), player.getDuration()));
        }
    }
}
