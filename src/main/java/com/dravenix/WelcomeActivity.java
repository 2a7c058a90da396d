/*
 * Runs the splash screen: after a one-second delay it shows the cached ad image, checks
 * connectivity and starts two background threads. One signs in any stored user and, three seconds
 * later, opens either the settings screen or the recent-movie list. The other downloads a newer ad
 * image into the local cache and gathers movies the user marked with attitude 1 that are not yet
 * recorded in a local file. The `hasJumped` flag lets only the first of the delayed jump and the
 * coming-movie dialog take effect, and `onlyWap` decides whether the ad download uses the carrier
 * proxy.
 */
package com.dravenix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;
import com.dravenix.data.Cinema;
import com.dravenix.data.Movie;
import com.dravenix.data.SignInResult;
import com.dravenix.util.AsyncImageLoader;
import com.dravenix.util.FileLocalCache;
import com.dravenix.util.MtimeUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.cookie.Cookie;

/**
 * Handlers declared as fields are created on the thread that builds the activity, so worker
 * threads post to them to touch views or start activities.
 */
public class WelcomeActivity  extends AbstractMtimeActivity {
	private ImageView adsImage;
	/**
	 * Holds the ad URL cached by a previous launch; the downloader compares it with the server's
	 * URL to avoid fetching the same image again.
	 */
	private String adsImageUrl;
	private Animation fadein;
	private Animation fadeout;
	/**
	 * Set by whichever of activitySwitcher or shownDialogHandler runs first, so the splash either
	 * jumps on or shows the dialog, never both; onResume clears it.
	 */
	private boolean hasJumped = false;

	/**
	 * Accumulates every server movie with attitude 1, while listNew keeps only those whose id is
	 * not yet in the shown-time file.
	 */
	private ArrayList<Movie> shownAlertMovies = new ArrayList<Movie>();
	private final static int DIALOG_ALERT = 1;
	private final static int DIALOG_SHOWN_ALERT = 2;
	private List<Movie> listNew = new ArrayList<Movie>();

	/**
	 * Static, so its value persists across launches in the same process; it is set from the active
	 * network's type and extra info.
	 */
	public static boolean onlyWap = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The inherited network and location flags are reset here so a previous run's state cannot
		// finish or redirect this one.
		super.onCreate(savedInstanceState);
		MobclickAgent.update(this);
		setContentView(R.layout.act_welcome);
		haveNetError = false;
		userChangeLocationOver = false;
		setDefaultCinemaOver = false;
		setDefaultCinemaCancel = false;
		fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
		fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_ALERT: {
			// This dialog has no buttons, so when there is no network the user stays on the splash
			// until leaving it.
			dialog = new AlertDialog.Builder(this).create();
			((AlertDialog)dialog).setTitle(getString(R.string.alert));
			((AlertDialog)dialog).setMessage(getResources().getText(R.string.no_connections));
			Window w = ((AlertDialog)dialog).getWindow();
			WindowManager.LayoutParams wl = w.getAttributes();
			// Offsets the alert window 120 from its default vertical position.
			wl.y = 120;
			w.setAttributes(wl);
			break;
		}
		case DIALOG_SHOWN_ALERT:
			ListView lv = new ListView(this);
			lv.setItemsCanFocus(false);
			// The activity creates a managed dialog once, so the adapter sees listNew as it was
			// when DIALOG_SHOWN_ALERT was first shown.
			lv.setAdapter(new MovieShownAlertAdapter(listNew));
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					Movie m = listNew.get(position);
					Intent i = new Intent();
					i.setClass(WelcomeActivity.this,MovieCinemaListActivity.class);
					i.putExtra("movie_id", m.getId());
					i.putExtra("movie_name", m.getName());
					// Cinema id 0 and an empty name are passed because the movie is opened without
					// a chosen cinema.
					i.putExtra("cinema_id", 0);
					i.putExtra("cinema_name", "");
					startActivity(i);
				}

			});
			AlertDialog.Builder ab = new AlertDialog.Builder(this).setTitle(
					getString(R.string.you_movie_is_coming)).setView(lv).setPositiveButton(
							R.string.ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									Intent i = new Intent();
									i.setClass(WelcomeActivity.this,MovieRecentListActivity.class);
									startActivity(i);
									WelcomeActivity.this.finish();
								}
							}).setNegativeButton(R.string.ignore,
									new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// Only the ignore path hands listNew to writeMyText; OK goes
									// to the recent list without recording these movies.
									MtimeUtils.writeMyText(listNew);
									Intent i = new Intent();
									i.setClass(WelcomeActivity.this,MovieRecentListActivity.class);
									startActivity(i);
									WelcomeActivity.this.finish();
								}
							});
			dialog = ab.create();
			break;
		}
		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();
		onResumeMobclick(this);
        // Clearing the flag lets a later message from a worker thread navigate again after the
        // user returns to this screen.
        this.hasJumped = false;
		if(haveNetError){
			this.finish();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		onPauseMobclick(this);
	}

	@Override
	void doOperation() {
		// Does no UI work itself; it starts the one-second delay that leads to adsImageHandler on
		// the main thread.
		new Thread(new ImageAdsRunner()).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean evt = true;

		// Only the first back event ends the whole process; repeated key events fall through to
		// the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			android.os.Process.killProcess(android.os.Process.myPid());
		} else {
			evt = super.onKeyDown(keyCode, event);
		}
		return evt;
	}
	Handler activitySwitcher = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The intent travels as a parcelable in the message bundle under the "intent" key put
			// there by GoToApp.
			if(!hasJumped){
				hasJumped=true;
				adsImage.startAnimation(fadeout);
				Intent i = (Intent)msg.getData().getParcelable("intent");
				startActivity(i);
				WelcomeActivity.this.finish();
			}
		}
	};

	Handler adsImageHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main thread, so views are looked up here and the cached ad drawable is
			// set before any network work finishes.
			adsImage = (ImageView) findViewById(R.id.imageAds);
			adsImageUrl = MtimeUtils.getAdsImage(WelcomeActivity.this);
			final Intent i= new Intent();
			
			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netinfo = cm.getActiveNetworkInfo();
			// With no active network the alert is shown and no sign-in, jump or ad download is
			// started.
			if (netinfo == null) {
				showDialog(DIALOG_ALERT);
				return;
			}
			if (netinfo.getTypeName().equalsIgnoreCase("MOBILE")) {
				if ("cmwap".equalsIgnoreCase(netinfo.getExtraInfo())
						|| "3gwap".equalsIgnoreCase(netinfo.getExtraInfo())
						|| "ctwap".equalsIgnoreCase(netinfo.getExtraInfo())) {
					onlyWap = true;
				}
			}
			// The downloader runs in parallel with the sign-in thread below; both race to claim
			// hasJumped.
			new Thread(new ImageAdsDownloader()).start();
			
			if (adsImageUrl != null && adsImageUrl.length() > 0) {
				// A non-null result means the image was already available and can fade in now;
				// otherwise the callback handles it later.
				Drawable d = AsyncImageLoader.loadDrawable(adsImageUrl, new AsyncImageLoader.DefaultImageCallback(adsImage), WelcomeActivity.this);
				if (d != null) {
					adsImage.setImageDrawable(d);
					fadein = AnimationUtils.loadAnimation(WelcomeActivity.this, R.anim.fadein);
					adsImage.startAnimation(fadein);
				}
			}

			final String[] user = MtimeUtils.getLoginUser(WelcomeActivity.this);
			new Thread(new Runnable() {
				@Override
				public void run() {
					boolean binding = false;
					SignInResult r = null;
					// A stored user counts only if both name and password are non-empty; for
					// example a blank name skips sign-in and goes straight to the recent list.
					if (!"".equals(user[0]) && !"".equals(user[1])) {
						binding = true;
						try {
							// Any exception leaves r null, which is treated like a rejected
							// sign-in: cookies are cleared and SettingsActivity is chosen.
							r = rs.getSignInResult(user[0], user[1]);
						} catch (Exception e) {
						}
					}

					if (binding) {
						if (r == null || !r.isSuccess()) {
							MtimeUtils.clearCookies();
							i.setClass(getApplicationContext(), SettingsActivity.class);
						} else {
							i.setClass(getApplicationContext(), MovieRecentListActivity.class);
						}
					} else {
						i.setClass(getApplicationContext(),MovieRecentListActivity.class);
					}
					// run() is called directly, so the three-second wait blocks this worker
					// thread, not the main thread.
					new GoToApp(i).run();
				}
			}).start();

		}
	};
	class GoToApp implements Runnable{
		private Intent i;

		public GoToApp(Intent i){
			this.i=i;
		}
		@Override
		public void run() {
			try{
				// The pause keeps the splash and ad visible and gives the downloader time to show
				// the coming-movie dialog first.
				Thread.sleep(3000);
			}catch(InterruptedException e){
				e.printStackTrace();
			}
			Message msg = new Message();
			Bundle data = new Bundle();
			data.putParcelable("intent", i);
			msg.setData(data);
			activitySwitcher.sendMessage(msg);
		}
	}
	Handler adsImageDownloaderHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String adsImageUrl = msg.getData().getString("adsImageUrl");
			if(adsImageUrl != null){
				WelcomeActivity.this.adsImageUrl = adsImageUrl;
			}
		}
	};

	class ImageAdsDownloader implements Runnable{
		@Override
		public void run() {
			int locationId;
			Cinema defaultCinema = MtimeUtils.getDefaultCinema(WelcomeActivity.this);
			if(defaultCinema!=null && defaultCinema.getLocationId()>0){
				locationId = defaultCinema.getLocationId();
			}else{
				// Falls back to the current location when there is no default cinema or its
				// location id is 0 or less.
				locationId = MtimeUtils.getLocation(WelcomeActivity.this).getId();
			}

			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netinfo = cm.getActiveNetworkInfo();
			if (netinfo == null) {
				MtimeUtils.gotoErrorActivity(WelcomeActivity.this);
			} else {
				// A WIFI connection clears onlyWap; a MOBILE one sets it only for the three WAP
				// access points, and other types leave it as it was.
				if("WIFI".equalsIgnoreCase(netinfo.getTypeName())){
					onlyWap = false;
				}
				if (netinfo.getTypeName().equalsIgnoreCase("MOBILE")) {
					if ("cmwap".equalsIgnoreCase(netinfo.getExtraInfo())
							|| "3gwap".equalsIgnoreCase(netinfo.getExtraInfo())
							|| "ctwap".equalsIgnoreCase(netinfo.getExtraInfo())) {
						onlyWap = true;
					} else {
						onlyWap = false;
					}
				}
			}

			Map<String,Object> r;
			try {
				r = rs.getAdsImageAndLocationMovies(locationId);
			} catch (Exception e) {
				// On failure an empty map makes both the ad URL and the movie list null, so the
				// cached ad is cleared and no movies are gathered.
				r = new HashMap<String,Object>();
				e.printStackTrace();
			}
			String adsImageUrl = (String) r.get("adsImage");
			
			@SuppressWarnings("unchecked")
			List<Movie> movies = (List<Movie>) r.get("movies");
			
			// Downloads only when the server URL is non-empty and differs from the cached one; for
			// example cached "a" and server "a" keep the existing file.
			if (adsImageUrl != null && adsImageUrl.length() > 0 && !adsImageUrl.equals(WelcomeActivity.this.adsImageUrl)) {

				try {
					InputStream inputStream;
					HttpURLConnection htc = null;

					if (onlyWap) {
						URL thisurl = new URL(adsImageUrl);
						// The explicit HTTP proxy is used only when the platform reports a default
						// proxy host; otherwise the connection is opened directly.
						if (Proxy.getDefaultHost() != null) {
							// WAP access goes through the carrier's gateway proxy
							java.net.Proxy p = new java.net.Proxy(java.net.Proxy.Type.HTTP,
									new InetSocketAddress("10.0.0.172", 80));
							htc = (HttpURLConnection) thisurl.openConnection(p);
						} else {
							htc = (HttpURLConnection) thisurl.openConnection();
						}
						inputStream = (InputStream) htc.getContent();
					} else {
						inputStream = (InputStream) new URL(adsImageUrl)
								.getContent();
					}
					if (adsImageUrl != null && !adsImageUrl.equals("")) {
						FileLocalCache.save(adsImageUrl, inputStream);
						MtimeUtils.setAdsImage(WelcomeActivity.this, adsImageUrl);
					}
				} catch (Exception e) {
					// A failed download blanks the stored URL, so the next launch shows no ad
					// rather than a missing file.
					MtimeUtils.setAdsImage(WelcomeActivity.this, "");
					Log.e("AD", adsImageUrl);
					e.printStackTrace();
				}
			} else if(adsImageUrl==null || adsImageUrl.length() == 0){
				MtimeUtils.setAdsImage(WelcomeActivity.this, "");
			}
			List<Cookie> loginCookies = MtimeUtils.getCookies();
			System.out.println("loginCookies:"+loginCookies);
			// The coming-movie reminder needs a login cookie and the coming-notify setting;
			// otherwise the method ends here.
			if(loginCookies==null || loginCookies.size()==0
					|| !MtimeUtils.getNotifySetting(WelcomeActivity.this,"settings_coming_notify")){
				return;
			}
			if(movies!=null && movies.size()>0){
				for(Movie m:movies){
					// attitude 1: the user wants to see this movie
					if(1 == m.getUserAttitude()){
						shownAlertMovies.add(m);
					}
				}

			}

			// When the file is missing it is created and every wanted movie is shown; otherwise
			// ids listed in it are skipped. For example, wanted ids 5 and 9 with "5" in the file
			// leave only 9 in listNew.
			File f = new File("/data/data/com.dravenix/files/"+R.id.showntime_filename);
			if(shownAlertMovies.size()>0){
				if(!f.exists()){
					try {
						f.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					for(int i=0;i<shownAlertMovies.size();i++){
						Movie shownMovie = shownAlertMovies.get(i);
						listNew.add(shownMovie);
					}
					shownDialogHandler.sendMessage(new Message());
				}else{
					Movie shownMovie;
					List<String> listFromFile = MtimeUtils.readMyText(f);
					for (int i=0;i<shownAlertMovies.size();i++){
						shownMovie=shownAlertMovies.get(i);
						if(!listFromFile.contains(String.valueOf(shownMovie.getId()))){
							listNew.add(shownMovie);
						}
					}

					// Nothing is posted when every wanted movie is already recorded, so the
					// delayed jump proceeds.
					if(listNew.size()!=0){
						shownDialogHandler.sendMessage(new Message());
					}
				}
			}


		}
	}
	/**
	 *显示上映提醒的dialog
	 */
	Handler shownDialogHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Shares hasJumped with activitySwitcher; if the timed jump already ran, the dialog is
			// not shown.
			if(!hasJumped){
				hasJumped=true;
				showDialog(DIALOG_SHOWN_ALERT);
			}
		}
	};

	class ImageAdsRunner implements Runnable {
		@Override
		public void run() {
			try {
				// The one-second delay lets the splash layout appear before adsImageHandler starts
				// its checks.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			adsImageHandler.sendMessage(new Message());
		}
	}

	public class MovieShownAlertAdapter extends BaseAdapter{

		/**
		 * One slot per movie, filled lazily in getView; the list size is fixed when the adapter is
		 * built.
		 */
		List<View> galleryViewList;
		private final List<Movie> movieList;
		public MovieShownAlertAdapter(List<Movie> list){
			this.movieList = list;
			galleryViewList = new ArrayList<View>(movieList.size());
			for (int i = 0; i < movieList.size(); i++) {
				galleryViewList.add(null);
			}
		}
		private View buildView (Movie m) {
			String t;
			View movieView = getLayoutInflater().inflate(
					R.layout.item_movie_coming, null);
			t = m.getName();
			// A positive score is appended after a space; zero or less shows the name alone.
			if(m.getRatingScore()>0){
				t+=" "+m.getRatingScore();
			}
			TextView movieName = ((TextView)(movieView
					.findViewById(R.id.tv_MovieName)));
			movieName.setText(t);

			StringBuffer desc = new StringBuffer();
			desc.append(getString(R.string.director) + " " + m.getDirectorName()
					+ "\n");
			desc.append(getString(R.string.main_actor) + " " + m.getActorName1()
					+ " " + m.getActorName2() + "\n");
			desc.append(getString(R.string.duration) + " " + m.getDuration() + "\n");
			desc.append((m.getCinemaCount() + getString(R.string.cinema_show))
					+ (m.getShowtimeCount() + getString(R.string.shows)));

			TextView movieDesc = ((TextView)(movieView
					.findViewById(R.id.tv_MovieDesc)));
			movieDesc.setText(desc.toString());

			ImageView v = (ImageView) movieView.findViewById(R.id.icon);

			String imageUrl = m.getImageSrc();
			Drawable d = AsyncImageLoader.loadDrawable(imageUrl, new AsyncImageLoader.DefaultImageCallback(v), WelcomeActivity.this);
			// Falls back to the default poster until the async loader delivers the image through
			// its callback.
			if (d == null) {
				d = getResources().getDrawable(R.drawable.default_movie_post);
			}

			v.setImageDrawable(d);

			return movieView;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Built views are reused by position and convertView is ignored, so each row is
			// inflated at most once.
			View v = galleryViewList.get(position);
			if (v == null) {
				v = buildView(movieList.get(position));
				galleryViewList.set(position, v);
			}
			return v;
		}
		@Override
		public int getCount() {
			return movieList.size();
		}
		@Override
		public Object getItem(int position) {
			return movieList.get(position);
		}
		@Override
		public long getItemId(int position) {
			// The position is returned because rows have no separate stable id.
			return position;
		}
	}
}
