package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.cache.CacheManager;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.video.BrightnessHelper;
import com.dravenix.mtmovie.video.FullScreenVideoView;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.share.ShareView;
import com.dravenix.util.ActionDialog;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class MovieTrailerActivity extends BaseActivity {
    private static final int HIDE_DELAY_MS = 5000;
    public static final String MOVIE_ID_KEY = "movie_id";
    public static final String MOVIE_NAME_KEY = "movie_name";
    public static final String VIDEO_ID_KEY = "video_id";
    public static final String HIGH_QUALITY_URL_KEY = "video_high_quality_url";
    public static final String TRAILER_URL_KEY = "movie_trailer";
    private static final String QUALITY_SELECTION_KEY = "video_quality_selection";
    private static final String SHOW_QUALITY_DIALOG_KEY = "show_video_quality_dlg";
    private static final long CACHE_DURATION_MS = 10392289280L;
    FullScreenVideoView videoView;
    private ImageView playButton;
    private SeekBar volumeSeekBar;
    private SeekBar progressSeekBar;
    private TextView playTimeView;
    private TextView totalTimeView;
    private String movieName;
    private String movieId;
    private AudioManager audioManager;
    private float screenWidth;
    private float screenHeight;
    private String trailerUrl = (String) null;
    private String highQualityUrl = (String) null;
    private String videoId = "0";
    private int resumePosition;
    private int quality = 0;
    private ValueReceiver volumeReceiver;
    private ADWebView adWebView;
    private View adHolder;
    private boolean adLoaded;
    private boolean qualityChanged;
    private TextView qualityButton;
    private TextView qualityStandardView;
    private TextView qualityHighView;
    /** Sends the progress message every second from the last preparation on; each one replaces the one before. */
    private Timer progressTimer;
    private SeekBar.OnSeekBarChangeListener progressListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            long duration = (long) videoView.getDuration();
            int position = (int) (progress * duration / 100L);
            videoView.seekTo(position);
            playTimeView.setText(MovieTrailerActivity.this.formatClock((long) position));
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };
    private SeekBar.OnSeekBarChangeListener volumeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * maxVolume / 100, 0);
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case 1:
                    if (videoView.getCurrentPosition() > 0 && videoView.getDuration() > 0) {
                        playTimeView.setText(formatClock((long) videoView.getCurrentPosition()));
                        int progress = videoView.getCurrentPosition() * 100 / videoView.getDuration();
                        progressSeekBar.setProgress(progress);
                        int currentPostion = videoView.getCurrentPosition();
                        int duration = videoView.getDuration();
                        if (currentPostion > duration - 100) {
                            playTimeView.setText("");
                            progressSeekBar.setProgress(0);
                        }

                        progressSeekBar.setSecondaryProgress(videoView.getBufferPercentage());
                    } else {
                        playTimeView.setText("");
                        progressSeekBar.setProgress(0);
                    }
                default:
            }
        }
    };
    View topLayout;
    View bottomLayout;
    Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            showControls(false);
        }
    };
    View secondTopLayout;
    private float lastTouchX;
    private float lastTouchY;
    private int downTouchX;
    private int downTouchY;
    private int touchSlop;
    private int savedBrightness;
    private int positionBeforeShare;
    private boolean pausedBeforeShare;
    private boolean pausedOnLeave;
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean horizontal = true;
            float x = event.getX();
            float y = event.getY();
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    MovieTrailerActivity.this.lastTouchX = x;
                    MovieTrailerActivity.this.lastTouchY = y;
                    MovieTrailerActivity.this.downTouchX = (int) x;
                    MovieTrailerActivity.this.downTouchY = (int) y;
                    break;
                case MotionEvent.ACTION_UP:
                    // a finger that moved beyond the slop is a swipe, not a tap
                    if (Math.abs(x - (float) MovieTrailerActivity.this.downTouchX) > (float) MovieTrailerActivity.this.touchSlop || Math.abs(y - (float) MovieTrailerActivity.this.downTouchY) > (float) MovieTrailerActivity.this.touchSlop) {
                        MovieTrailerActivity.this.isTapGesture = false;
                    }

                    MovieTrailerActivity.this.lastTouchX = 0.0F;
                    MovieTrailerActivity.this.lastTouchY = 0.0F;
                    MovieTrailerActivity.this.downTouchX = 0;
                    if (MovieTrailerActivity.this.isTapGesture) {
                        MovieTrailerActivity.this.progressHandler.removeCallbacks(MovieTrailerActivity.this.hideControlsTask);
                        if (topLayout.getVisibility() == View.VISIBLE) {
                            showControls(false);
                        } else {
                            showControls(true);
                            MovieTrailerActivity.this.progressHandler.postDelayed(MovieTrailerActivity.this.hideControlsTask, 5000L);
                        }
                    }

                    MovieTrailerActivity.this.isTapGesture = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float delta_x = x - MovieTrailerActivity.this.lastTouchX;
                    float delta_y = y - MovieTrailerActivity.this.lastTouchY;
                    float abs_delta_x = Math.abs(delta_x);
                    float abs_delta_y = Math.abs(delta_y);
                    if (abs_delta_x > (float) MovieTrailerActivity.this.touchSlop && abs_delta_y > (float) MovieTrailerActivity.this.touchSlop) {
                        horizontal = abs_delta_x >= abs_delta_y;
                    } else if (abs_delta_x < (float) MovieTrailerActivity.this.touchSlop && abs_delta_y > (float) MovieTrailerActivity.this.touchSlop) {
                        horizontal = false;
                    } else {
                        if (abs_delta_x <= (float) MovieTrailerActivity.this.touchSlop || abs_delta_y >= (float) MovieTrailerActivity.this.touchSlop) {
                            break;
                        }

                        horizontal = true;
                    }

                    // vertical swipes on the right half change the volume
                    if (!horizontal && x >= MovieTrailerActivity.this.screenWidth / 2.0F) {
                        if (delta_y > 0.0F) {
                            MovieTrailerActivity.this.decreaseVolume(abs_delta_y);
                        } else if (delta_y < 0.0F) {
                            MovieTrailerActivity.this.increaseVolume(abs_delta_y);
                        }
                    }

                    MovieTrailerActivity.this.lastTouchX = x;
                    MovieTrailerActivity.this.lastTouchY = y;
            }

            return true;
        }
    };
    private boolean isTapGesture = true;

    public MovieTrailerActivity() {
    }

    public static void start(Context context, String prefixId, String url, String identifer, String movieId, String name, String hq_url) {
        if(!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, MovieTrailerActivity.class);
            intent.putExtra("movie_trailer", url);
            if(!TextUtils.isEmpty(identifer)) {
                intent.putExtra("video_id", identifer);
            }

            if(!TextUtils.isEmpty(movieId)) {
                intent.putExtra("movie_id", movieId);
            }

            if(!TextUtils.isEmpty(hq_url)) {
                intent.putExtra("video_high_quality_url", hq_url);
            }

            if(!TextUtils.isEmpty(name)) {
                intent.putExtra("movie_name", name);
            }

            putRefer(context, prefixId, intent);
            context.startActivity(intent);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.screenHeight = (float) MScreenUtils.getScreenWidth(this);
            this.screenWidth = (float) MScreenUtils.getScreenHeight(this);
        } else if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.screenWidth = (float) MScreenUtils.getScreenWidth(this);
            this.screenHeight = (float) MScreenUtils.getScreenHeight(this);
        }

        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(this.videoView != null) {
            this.resumePosition = this.videoView.getCurrentPosition();
            this.pausedOnLeave = !this.videoView.isPlaying();
        }

        BrightnessHelper.setBrightness(this, this.savedBrightness);
    }

    private void seekBackward(float delta_x) {
        float rate = delta_x / this.screenWidth;
        int duration = this.videoView.getDuration();
        int currentPosition = this.videoView.getCurrentPosition();
        currentPosition -= (int) ((float) duration * rate);
        this.videoView.seekTo(currentPosition);
        this.progressSeekBar.setProgress(100 * currentPosition / duration);
        this.playTimeView.setText(this.formatClock((long) currentPosition));
    }

    private void seekForward(float delta_x) {
        float rate = delta_x / this.screenWidth;
        int duration = this.videoView.getDuration();
        int currentPosition = this.videoView.getCurrentPosition();
        currentPosition += (int) ((float) duration * rate);
        this.videoView.seekTo(currentPosition);
        this.progressSeekBar.setProgress(100 * currentPosition / duration);
        this.playTimeView.setText(this.formatClock((long) currentPosition));
    }

    private void decreaseVolume(float delta) {
        int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int deltaVolume = (int) (delta / this.screenHeight * (float) maxVolume * 3.0F);
        currentVolume = Math.max(currentVolume - deltaVolume, 0);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        int progress = 100 * currentVolume / maxVolume;
        this.volumeSeekBar.setProgress(progress);
    }

    private void increaseVolume(float delta) {
        int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int deltaVolume = (int) (delta / this.screenHeight * (float) maxVolume * 3.0F);
        currentVolume = Math.min(currentVolume + deltaVolume, maxVolume);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        int progress = 100 * currentVolume / maxVolume;
        this.volumeSeekBar.setProgress(progress);
    }

    private void decreaseBrightness(float delta) {
        int currentBrightness = BrightnessHelper.getBrightness(this);
        int deltaBrightness = (int) (delta / this.screenHeight * 255.0F * 3.0F);
        currentBrightness -= deltaBrightness;
        BrightnessHelper.setBrightness(this, currentBrightness);
    }

    private void increaseBrightness(float delta) {
        int currentBrightness = BrightnessHelper.getBrightness(this);
        int deltaBrightness = (int) (delta / this.screenHeight * 255.0F * 3.0F);
        currentBrightness += deltaBrightness;
        BrightnessHelper.setBrightness(this, currentBrightness);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.adWebView != null) {
            this.adWebView.destroy();
            this.adWebView = null;
        }

        if(this.videoView != null) {
            this.videoView.stopPlayback();
        }

        if(this.progressTimer != null) {
            this.progressTimer.cancel();
        }

        this.progressHandler.removeMessages(0);
        this.progressHandler.removeCallbacksAndMessages((Object) null);
        LoadingUtils.dismissLoadingDialog();
    }

    private void applyQuality(int quality) {
        if(this.qualityChanged) {
            CacheManager.getInstance().putFileCache("video_quality_selection", String.valueOf(this.quality), 10392289280L);
        }

        this.qualityHighView.setTextColor(this.getResources().getColor(R.color.white));
        this.qualityStandardView.setTextColor(this.getResources().getColor(R.color.white));
        if(this.quality == 0) {
            try {
                Uri uri = Uri.parse(this.trailerUrl);
                this.videoView.setVideoURI(uri);
            } catch (Exception exception) {
                LogWriter.d("checkVideo", "use uri error:" + exception.getLocalizedMessage());
                this.videoView.setVideoPath(this.trailerUrl);
            }

            this.qualityButton.setText(R.string.st_video_standard);
            this.qualityStandardView.setTextColor(this.getResources().getColor(R.color.color_5bbcff));
        } else {
            try {
                Uri uri = Uri.parse(this.highQualityUrl);
                this.videoView.setVideoURI(uri);
            } catch (Exception exception) {
                LogWriter.d("checkVideo", "use uri error:" + exception.getLocalizedMessage());
                this.videoView.setVideoPath(this.highQualityUrl);
            }

            this.qualityButton.setText(R.string.st_video_high_quality);
            this.qualityHighView.setTextColor(this.getResources().getColor(R.color.color_5bbcff));
        }

        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LoadingUtils.dismissLoadingDialog();
                showControls(true);
                videoView.setVideoWidth(mp.getVideoWidth());
                videoView.setVideoHeight(mp.getVideoHeight());
                if(!pausedOnLeave) {
                    videoView.start();
                    playButton.setImageResource(R.drawable.video_pause);
                } else {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.video_play);
                }

                if(resumePosition != 0) {
                    videoView.seekTo(resumePosition);
                }

                progressHandler.removeCallbacks(hideControlsTask);
                progressHandler.postDelayed(hideControlsTask, 5000L);
                totalTimeView.setText(formatDuration((long) videoView.getDuration()));
                if(progressTimer != null) {
                    progressTimer.cancel();
                }

                progressTimer = new Timer();
                progressTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        progressHandler.sendEmptyMessage(1);
                    }
                }, 0L, 1000L);
            }
        });
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setImageResource(R.drawable.video_play);
                playTimeView.setText("");
                progressSeekBar.setProgress(0);
            }
        });
        this.videoView.setOnTouchListener(this.touchListener);
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogWriter.d("checkVideo", "error what id:" + what + ", extern id:" + extra);
                showPlaybackError();
                return true;
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    private String formatClock(long millisecond) {
        SimpleDateFormat formatter = new SimpleDateFormat("");
        TimeZone timeZone = TimeZone.getTimeZone("");
        TimeZone.setDefault(timeZone);
        Date currentDate = new Date(millisecond);
        return formatter.format(currentDate);
    }

    private String formatDuration(long duration_seconds) {
        long seconds = duration_seconds / 1000L;
        long baseDay = 86400L;
        long baseHour = 3600L;
        long baseMin = 60L;
        long d = seconds / baseDay;
        long h = (seconds - d * baseDay) / baseMin / baseMin;
        long m = (seconds - d * baseDay - h * baseHour) / baseMin;
        long s = seconds - d * baseDay - h * baseHour - m * baseMin;
        return String.format("", new Object[]{Long.valueOf(h), Long.valueOf(m), Long.valueOf(s)});
    }

    private void showControls(boolean show) {
        Animation animation;
        if(show) {
            this.topLayout.clearAnimation();
            this.bottomLayout.clearAnimation();
            animation = AnimationUtils.loadAnimation(this, R.anim.video_option_entry_from_top);
            this.topLayout.startAnimation(animation);
            this.topLayout.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.video_option_entry_from_bottom);
            this.bottomLayout.startAnimation(animation);
            this.bottomLayout.setVisibility(View.VISIBLE);
        } else if(this.topLayout.getVisibility() == View.VISIBLE) {
            this.topLayout.clearAnimation();
            animation = AnimationUtils.loadAnimation(this, R.anim.video_option_leave_from_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    topLayout.setVisibility(View.GONE);
                }
            });
            this.topLayout.startAnimation(animation);
            this.bottomLayout.clearAnimation();
            animation = AnimationUtils.loadAnimation(this, R.anim.video_option_leave_from_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomLayout.setVisibility(View.GONE);
                }
            });
            this.bottomLayout.startAnimation(animation);
        }

    }

    @Override
    protected void onPreInit() {
    }

    @Override
    protected void readIntentData() {
        this.pageLabel = "videoDetail";
        this.adLoaded = false;
        this.qualityChanged = false;
        Object obj = CacheManager.getInstance().getFileCache("video_quality_selection");
        if(obj == null) {
            this.quality = ToolsUtils.getNetType(this.getApplicationContext()).equalsIgnoreCase("WIFI")?1:0;
        } else {
            this.quality = Integer.valueOf((String)obj).intValue();
        }

        this.trailerUrl = this.getIntent().getStringExtra("movie_trailer");
        this.highQualityUrl = this.getIntent().getStringExtra("video_high_quality_url");
        LogWriter.d("checkVideo", "video path:" + this.trailerUrl + ", high path:" + this.highQualityUrl);
        if(TextUtil.stringIsNull(this.highQualityUrl)) {
            this.quality = 0;
        }

        this.movieName = this.getIntent().getStringExtra("movie_name");
        this.videoId = this.getIntent().getStringExtra("video_id");
        this.movieId = this.getIntent().getStringExtra("movie_id");
        this.setResult(Activity.RESULT_CANCELED);
        if(this.trailerUrl == null || this.trailerUrl.trim().length() == 0) {
            this.showPlaybackError();
        }

        if(this.movieName == null || this.movieName.trim().length() == 0) {
            this.movieName = "";
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_movie_trailer);
        this.topLayout = this.findViewById(R.id.top_layout);
        TextView videoTitle = (TextView)this.findViewById(R.id.video_title);
        ImageView shareBtn = (ImageView)this.findViewById(R.id.video_share);
        this.playButton = (ImageView)this.findViewById(R.id.video_play);
        this.volumeSeekBar = (SeekBar)this.findViewById(R.id.video_volum_seekbar);
        this.videoView = (FullScreenVideoView)this.findViewById(R.id.videoview);
        this.bottomLayout = this.findViewById(R.id.bottom_layout);
        videoTitle.setText(this.movieName);
        ((TextView)this.findViewById(R.id.second_video_title)).setText(this.movieName);
        this.qualityButton = (TextView)this.findViewById(R.id.video_quality);
        if(!TextUtil.stringIsNull(this.highQualityUrl) && !TextUtil.stringIsNull(this.trailerUrl)) {
            this.qualityButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int resId = R.drawable.rate_down;
                    if(secondTopLayout.getVisibility() == View.VISIBLE) {
                        secondTopLayout.setVisibility(View.GONE);
                    } else {
                        secondTopLayout.setVisibility(View.VISIBLE);
                        resId = R.drawable.rate_up;
                    }

                    Drawable drawable = ContextCompat.getDrawable(MovieTrailerActivity.this, resId);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    qualityButton.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
                }
            });
        } else {
            this.qualityButton.setClickable(false);
            this.qualityButton.setEnabled(false);
            this.qualityButton.setTextColor(this.getResources().getColor(R.color.color_777777));
            this.qualityButton.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
        }

        this.secondTopLayout = this.findViewById(R.id.second_top_layout);
        this.secondTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondTopLayout.setVisibility(View.GONE);
            }
        });
        this.qualityStandardView = (TextView)this.findViewById(R.id.video_quality_standard);
        this.qualityHighView = (TextView)this.findViewById(R.id.video_quality_high);
        this.qualityHighView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeQuality(1);
            }
        });
        this.qualityStandardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeQuality(0);
            }
        });
        TextView about_movie = (TextView)this.findViewById(R.id.about_movie);
        if(this.videoId == null) {
            shareBtn.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(this.movieId)) {
            about_movie.setTextColor(this.getResources().getColor(R.color.color_777777));
            about_movie.setClickable(false);
        } else {
            about_movie.setVisibility(View.VISIBLE);
            about_movie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(videoView.isPlaying()) {
                        videoView.pause();
                        playButton.setImageResource(R.drawable.video_play);
                        if(adLoaded) {
                            adHolder.setVisibility(View.VISIBLE);
                        }
                    }

                    Navigator.startMovieInfoActivity(MovieTrailerActivity.this, null, movieId, 0);
                }
            });
        }

        LoadingUtils.showLoadingDialog(this);
        LoadingUtils.setLoadingDialogCancelable(false);
        this.adHolder = this.findViewById(R.id.ad_holder);
        this.adWebView = (ADWebView)this.findViewById(R.id.ad1);
        ImageButton close = (ImageButton)this.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHolder.setVisibility(View.GONE);
                adLoaded = false;
            }
        });
        this.loadAdvertisement();
        this.playTimeView = (TextView)this.findViewById(R.id.play_time);
        this.totalTimeView = (TextView)this.findViewById(R.id.total_time);
        this.progressSeekBar = (SeekBar)this.findViewById(R.id.seekbar);
        this.audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        this.screenWidth = (float)MScreenUtils.getScreenWidth(this);
        this.screenHeight = (float)MScreenUtils.getScreenHeight(this);
        this.touchSlop = MScreenUtils.dp2px(this, 18.0F);
        this.savedBrightness = BrightnessHelper.getBrightness(this);
        this.progressSeekBar.setOnSeekBarChangeListener(this.progressListener);
        this.volumeSeekBar.setOnSeekBarChangeListener(this.volumeListener);
        int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int percent = 100 * currentVolume / maxVolume;
        this.volumeSeekBar.setProgress(percent);
        String netStatus = ToolsUtils.getNetType(this.getApplicationContext());
        Object valueDlgShow = CacheManager.getInstance().getFileCache("show_video_quality_dlg");
        if(this.quality == 0 || netStatus.equalsIgnoreCase("WIFI") || valueDlgShow != null) {
            this.applyQuality(this.quality);
        } else {
            final ActionDialog dialog = new ActionDialog(this, 3);
            dialog.setBtnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    quality = 0;
                    applyQuality(quality);
                }
            });
            dialog.setBtnOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    quality = 1;
                    CacheManager.getInstance().putFileCache("show_video_quality_dlg", "yes", 10392289280L);
                    applyQuality(quality);
                }
            });
            dialog.show();
            dialog.setButtonText("", "");
            dialog.setMessage("您现在没有打开wifi，播放高清视频会消耗较多流量，是否切换到标清");
        }

        this.volumeReceiver = new ValueReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        this.registerReceiver(this.volumeReceiver, filter);
    }

    @Override
    protected void onDataReady() {
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    protected void onPostInit() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(this.volumeReceiver != null) {
            this.unregisterReceiver(this.volumeReceiver);
        }

        this.volumeReceiver = null;
    }

    private void showPlaybackError() {
        try {
            ActionDialog dialog = new ActionDialog(this, 1);
            dialog.show();
            dialog.setMessage("");
            dialog.setBtnOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    MovieTrailerActivity.this.finish();
                }
            });
            dialog.setCancelable(false);
        } catch (Exception exception) {
            MToastUtils.showShortToast("");
        }

    }

    public void backClick(View view) {
        this.finish();
    }

    public void shareClick(View view) {
        LocationHelper.getLocation(MovieTrailerActivity.this.getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo location) {
                if(location != null) {
                    share(location.getCityId());
                }

            }
        });
    }

    private void share(String cityId) {
        positionBeforeShare = videoView.getCurrentPosition();
        ShareView shareView = new ShareView(this);
        if(this.videoView.isPlaying()) {
            this.pausedBeforeShare = false;
            this.videoView.pause();
            this.playButton.setImageResource(R.drawable.video_play);
        } else {
            this.pausedBeforeShare = true;
        }

        shareView.setEventListener(new ShareView.ShareViewListener() {
            @Override
            public void onEvent(ShareView.ShareViewEventType type) {
                if(ShareView.ShareViewEventType.TYPE_CLOSE == type) {
                    videoView.seekTo(positionBeforeShare);
                    if(!pausedBeforeShare) {
                        videoView.start();
                        playButton.setImageResource(R.drawable.video_pause);
                    }
                }

            }
        });
        shareView.setShareParams(this.videoId, "41", cityId, (String)null, (String)null);
        shareView.show3();
    }

    public void backwardClick(View view) {
        this.seekBackward(100.0F);
    }

    public void forwardClick(View view) {
        this.seekForward(100.0F);
    }

    public void playClick(View view) {
        if(this.videoView.isPlaying()) {
            this.videoView.pause();
            this.playButton.setImageResource(R.drawable.video_play);
            if(this.adLoaded) {
                this.adHolder.setVisibility(View.VISIBLE);
            }
        } else {
            this.videoView.start();
            this.playButton.setImageResource(R.drawable.video_pause);
            if(this.adLoaded) {
                this.adHolder.setVisibility(View.GONE);
            }
        }

    }

    private void loadAdvertisement() {
        if(!TextUtils.isEmpty(this.videoId)) {
            LocationHelper.getLocation(this.getApplicationContext(), new OnLocationCallback() {
                @Override
                public void onLocationSuccess(LocationInfo location) {
                    if (location != null) {
                        String userCode = location.getCityId();
                        Map<String, String> params = new HashMap(2);
                        params.put("locationId", userCode);
                        params.put("movieId", videoId);
                        HttpUtils.request(ApiUrls.VIDEO_AD_URL, params, ADTotalBean.class, new HttpCallback() {
                            @Override
                            public void onFail(Exception e) {
                                adLoaded = false;
                                adHolder.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess(Object data) {
                                ADTotalBean bean = (ADTotalBean) data;
                                if (adWebView != null && bean.getSuccess() && bean.getAdvList().size() >= 1) {
                                    adWebView.load(MovieTrailerActivity.this, bean.getAdvList().get(0));
                                    adLoaded = true;
                                } else {
                                    adLoaded = false;
                                    adHolder.setVisibility(View.GONE);
                                }

                            }
                        });
                    }

                }
            });
        }

    }

    private void changeQuality(int qualityIn) {
        this.qualityChanged = true;
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.rate_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.qualityButton.setCompoundDrawables((Drawable)null, (Drawable)null, drawable, (Drawable)null);
        this.secondTopLayout.setVisibility(View.GONE);
        if(qualityIn == this.quality) {
            CacheManager.getInstance().putFileCache("video_quality_selection", String.valueOf(this.quality), 10392289280L);
        } else {
            String netStatus = ToolsUtils.getNetType(this.getApplicationContext());
            Object valueDlgShow = CacheManager.getInstance().getFileCache("show_video_quality_dlg");
            if(qualityIn == 0 || netStatus.equalsIgnoreCase("WIFI") || valueDlgShow != null) {
                this.quality = qualityIn;
                this.applyQuality(this.quality);
            } else {
                this.videoView.pause();
                final ActionDialog dialog = new ActionDialog(this, 3);
                dialog.setBtnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        quality = 0;
                        dialog.dismiss();
                        videoView.start();
                    }
                });
                dialog.setBtnOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                        quality = 1;
                        CacheManager.getInstance().putFileCache("show_video_quality_dlg", "yes", 10392289280L);
                        applyQuality(quality);
                    }
                });
                dialog.show();
                dialog.setButtonText("", "");
                dialog.setMessage("您现在没有打开wifi，播放高清视频会消耗较多流量，是否确认切换？");
            }
        }

    }

    class EmptyAnimationListener implements Animation.AnimationListener {
        EmptyAnimationListener() {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }
    }

    public class ValueReceiver extends BroadcastReceiver {
        public ValueReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                int maxVolume = MovieTrailerActivity.this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int currentVolume = MovieTrailerActivity.this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int percent = 100 * currentVolume / maxVolume;
                MovieTrailerActivity.this.volumeSeekBar.setProgress(percent);
            }

        }
    }
}
