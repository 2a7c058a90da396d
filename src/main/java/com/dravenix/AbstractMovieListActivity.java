/*
 * Provides the shared bottom navigation bar and the location-choosing dialogs for the list screens
 * that extend this class. Each onStart inflates the navigation view into the flipper and wires its
 * buttons. Two buttons open the near-cinema and coming-movie screens, and a third shows the
 * full-screen province/city picker. A city picked by typing it in the text dialog or by tapping
 * the city list is resolved against the province list through getCityId and stored with
 * MtimeUtils.setLocations. It then becomes currentLocation, and a list screen opens for it, with
 * this screen finished or kept depending on currentView. A LocationRefresher can fill the city
 * label from a geocoded fix through updateProvinceAndCity, and onResume may replace
 * currentLocation with the default cinema's location.
 */
package com.dravenix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mobclick.android.MobclickAgent;
import com.dravenix.data.Cinema;
import com.dravenix.data.Locations;
import com.dravenix.util.MtimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses set currentView, and optionally fromView, to say which screen they are. The
 * navigation buttons and dialogs branch on currentView to choose which activity to open and
 * whether to finish this one. changeLocationCinema is what the city list calls instead of starting
 * an activity when currentView is NearCinema.
 */
public abstract class AbstractMovieListActivity extends AbstractMtimeActivity {
    
    /**
     * After onStart this holds the navigation bar, but dialog id 2 reassigns it to that dialog's
     * view. Later tv_CityName lookups through it, in updateProvinceAndCity and onResume, therefore
     * reach whichever view was inflated last.
     */
    public  View locationSettingView;
    
    Button myLocationBtn;
    Button comingMovieListBtn;
    Button cinemaListBtn; 
    TextView navTitleView;
    
    /**
     * While this is NOT_SET, none of the equality checks below match, so the coming-movie button
     * finishes this screen (when no net error is recorded) and the my-place button does not.
     */
    public Constants.ViewClass currentView = Constants.ViewClass.NOT_SET; 
    Constants.ViewClass fromView = Constants.ViewClass.NOT_SET;
    
    /**
     * Cached province list, null until first needed. Each entry either carries a non-empty city
     * list or stands alone as a city-level entry, and getCityId, updateProvinceAndCity and the
     * picker all handle both shapes.
     */
    List<Locations> locations;
    
    private final static int DIALOG_PLACE_SETTING2 = 99;
    /**
     * Id passed to showDialog by the location button; the other dialog ids handled below are
     * written as literals.
     */
    private final static int DIALOG_PLACE_SETTING3 = 100;
    
    private ViewFlipper vflipper;
    
    private View bottomNavView;
    
    @Override
    protected void onStart() {
        navTitleView = (TextView)findViewById(R.id.tv_NavTitle);

        vflipper = (ViewFlipper) findViewById(R.id.flipper);
        
        // This view is inflated and appended to the flipper on every onStart, replacing the copy
        // added by the previous onStart, and showNext then advances the flipper by one child.
        if (bottomNavView != null) {
            vflipper.removeView(bottomNavView);
        }
        locationSettingView = getLayoutInflater().inflate(R.layout.view_bottom_nav, null);
        bottomNavView = locationSettingView;
        vflipper.addView(locationSettingView);

        vflipper.showNext();   
        
        myLocationBtn = (Button)locationSettingView.findViewById(R.id.btn_MyPlace);
        comingMovieListBtn = (Button)locationSettingView.findViewById(R.id.btn_ComingMovie);
        
        Button changePlaceBtn = (Button)locationSettingView.findViewById(R.id.btn_LocationSetting); 
        changePlaceBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // showDialog keeps the dialog it creates per id, so onCreateDialog builds the
                // picker only on the first press in this activity instance.
                showDialog(DIALOG_PLACE_SETTING3);
            }
        });
        
        final TextView tvCityName = (TextView)locationSettingView.findViewById(R.id.tv_CityName);
        // currentLocation must already be set when onStart runs, or this throws.
        tvCityName.setText(currentLocation.getName());
        
        // On the coming-movie screen only the two buttons stay visible; the location button and
        // the city label are hidden.
        if(currentView == Constants.ViewClass.MovieComingList){
            locationSettingView.findViewById(R.id.btn_LocationSetting).setVisibility(View.GONE);
            locationSettingView.findViewById(R.id.tv_CityName).setVisibility(View.GONE);
        }
 
        myLocationBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                final Intent i = new Intent();
                i.setClass(AbstractMovieListActivity.this, NearCinemaListActivity.class);
                startActivity(i);
                // Finishing only when this is the near-cinema screen itself swaps it for the new
                // instance instead of stacking a second copy; a recorded network error keeps the
                // old one.
                if(currentView == Constants.ViewClass.NearCinema && !haveNetError) {
                    finish();
                }
            }
        });
        
        comingMovieListBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent i = new Intent();
                i.setClass(AbstractMovieListActivity.this, MovieComingListActivity.class);
                startActivity(i);
                // From any screen except the recent list and near cinema this screen is finished,
                // e.g. pressing it on the coming list itself replaces that screen.
                if(currentView != Constants.ViewClass.MovieRecentList && currentView != Constants.ViewClass.NearCinema && !haveNetError) {
                    finish();
                }
            }
        });

        
        // The superclass onStart runs only after the navigation view is in place and wired.
        super.onStart();
    }
    
    abstract void changeLocationCinema();
    
    /**
     * Prefix match: returns the first city, or city-less province entry, whose trimmed name begins
     * the trimmed input. For example, "Shanghai City" matches an entry named "Shanghai". When two
     * names are prefixes of the input, list order decides, and no match returns null. A null input
     * throws at trim, and the callers treat any exception as no match.
     */
    private Locations getCityId(String inputCity) throws Exception{
        if(locations == null){
            locations = rs.getChinaLocations();
        }
        // Ensure that the input is equal to or starts with a city list element;
        // NOTE : may input is something like "Beijing Shi"?
        for(Iterator<Locations> iterator = locations.iterator(); iterator.hasNext();){
            Locations now_location = iterator.next();
            List<Locations> city_list = now_location.getCities();            
            if(city_list != null && city_list.size() != 0) {
                for(Iterator<Locations> iterator1 = city_list.iterator(); iterator1.hasNext();){
                   Locations  city_now = iterator1.next();
                   if( inputCity.trim().startsWith(city_now.getName().trim()) ){
                       return city_now;
                   }
                }
            }else{
                if( inputCity.trim().startsWith(now_location.getName().trim()) ){
                    return now_location;
                }
            }
        }
        
        return null;
    }
    
    /**
     * Only the first province whose name begins the province string is examined. Inside it, the
     * first city whose name begins the city string wins, otherwise the province's first city is
     * used. A province without cities yields its own name. For example, "Guangdong Sheng" with
     * "Shenzhen Shi" gives "Shenzhen", and if no province matches the default_city string is
     * shown. Null arguments throw at trim.
     */
    private void  updateProvinceAndCity(String province, String city) throws Exception {
        if(locations == null){
            locations = rs.getChinaLocations();
        }
         
        String city_name = "";
        for(Iterator<Locations> iterator = locations.iterator(); iterator.hasNext();){
            Locations province_now = iterator.next();
            if( !province.trim().startsWith(province_now.getName().trim()) ){
                continue ;
            }   
            
            List<Locations> city_list = province_now.getCities();            
            if(city_list != null && city_list.size() != 0) {
                for(Iterator<Locations> iterator1 = city_list.iterator(); iterator1.hasNext(); ){
                    Locations  city_now = iterator1.next();
                    if( city.trim().startsWith(city_now.getName().trim())){
                        city_name = city_now.getName().trim();
                        break;                        
                    }
                }
                // Still unassigned means no city name began the city string, so the province's
                // first city is used.
                if("" == city_name){
                    city_name = city_list.get(0).getName();
                }
            }else{
                city_name = province_now.getName().trim();
            }
            break;
        }
        
        if( "" == city_name ){
            city_name = getString(R.string.default_city);
        }
              
        final TextView cityName = (TextView)locationSettingView.findViewById(R.id.tv_CityName);
        cityName.setText(city_name);
        
    }
    
    @Override 
    protected Dialog onCreateDialog(int id) {
        // Ids that the superclass builds a dialog for never reach the switch.
        Dialog dialog = super.onCreateDialog(id);
        if(dialog != null)
            return dialog;

        switch (id) {
        case 2:
            // Reassigning the shared field here redirects later label updates into this dialog.
            locationSettingView = getLayoutInflater().inflate(R.layout.view_location_dialog, null);
            
            final TextView cityName = (TextView)locationSettingView.findViewById(R.id.tv_CityName);
            cityName.setText(currentLocation.getName());
            
            // Because locationSettingView now holds this dialog's view, the refresher's
            // updateProvinceAndCity writes the geocoded city into this dialog's text field, which
            // OK then reads.
            new LocationRefresher(this);

            dialog = new AlertDialog.Builder(this)           
                .setTitle(R.string.my_place)
                .setView(locationSettingView)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Click OK button to reload the list for the entered city
                        CharSequence input_city = cityName.getText();
                        Locations city_location = null;
                        try {
                            // Any failure during lookup, including loading the province list, is
                            // swallowed and leaves null, which leads to the wrong-input toast.
                            city_location = getCityId(input_city.toString());
                        } catch (Exception e) {
                        }
                        if(city_location != null) {                      
                             MtimeUtils.setLocations(AbstractMovieListActivity.this, city_location);
                             // The flag is raised only when the name actually changes; onResume
                             // reads it.
                             if(!city_location.getName().equals(currentLocation.getName())){
                                userChangeLocationOver = true;
                                
                             }
                             
                             currentLocation = city_location;                          
                             // Looked up in the activity's own content view, not the dialog, so
                             // the label of the screen underneath is updated.
                             final TextView tvCityName = (TextView)findViewById(R.id.tv_CityName);
                             tvCityName.setText(currentLocation.getName());
                             
                             final Intent i = new Intent();

                             if( currentView == Constants.ViewClass.CinemaList){
                                 i.setClass(AbstractMovieListActivity.this, CinemaListActivity.class);
                                 i.putExtra("location_id", currentLocation.getId());
                                 i.putExtra("from_view", fromView);
                                 startActivity(i);
                                 
                                 // Inside this branch currentView is CinemaList, so the screen is
                                 // always finished after the new cinema list starts.
                                 if(currentView != Constants.ViewClass.MovieRecentList ) {
                                     finish();
                                 }                                               
                                 
                             }else{
                                 // A cinema id of 0 is sent with the location id; only the
                                 // recent-list screen replaces itself here, other screens stay
                                 // beneath it.
                                 i.putExtra("cinema_id", 0);
                                 i.putExtra("location_id", currentLocation.getId());
                                 
                                 i.setClass(AbstractMovieListActivity.this, MovieRecentListActivity.class);
                                 startActivity(i); 
                                 
                                 if(currentView == Constants.ViewClass.MovieRecentList ) {
                                     finish();
                                 }
                             }
                        } else { 
                            MtimeUtils.showShortToastMessage(AbstractMovieListActivity.this, getString(R.string.wrong_input_city));                           
                        }
                    }})
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Click Cancel to dismiss
                    }
                })
                .create();
                break;
                
        case DIALOG_PLACE_SETTING3:
            // Full-screen picker with a province list and a city list side by side.
            Dialog location3Dlg = new Dialog(this, R.style.TransparentFullScreen);
            LayoutInflater inflater = location3Dlg.getLayoutInflater();
            final View jumpView = inflater.inflate(R.layout.view_location_dialog3, null);
            location3Dlg.setContentView(jumpView);
            location3Dlg.setTitle(R.string.my_place);
            
            // Top padding of the province/city lists depends on the screen height
            LinearLayout provinceCityView = (LinearLayout)jumpView.findViewById(R.id.view_ProvinceAndCity);
            // The padding follows the display height in pixels, e.g. 480 gives 243, 800 gives 296
            // and 320 gives 183.
            int height = getWindowManager().getDefaultDisplay().getHeight();
            if(height>=530){
                provinceCityView.setPadding(0, 296, 0, 0);
            }else if(height>=430){
                provinceCityView.setPadding(0, 243, 0, 0);
            }else {
                provinceCityView.setPadding(0, 183, 0, 0);                
            }

            final ListView lvProvince = (ListView)jumpView.findViewById(R.id.lv_ProviceList);
            final ListView lvCity = (ListView)jumpView.findViewById(R.id.lv_CityList);
            
            lvProvince.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lvCity.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            
            ArrayList<String> cityArrayList=null;
            ArrayList<String> provinceList = null;
            if(locations == null){
                locations = rs.getChinaLocations();
            } 
             
            if(locations != null && locations.size() != 0)
            {
                provinceList = new ArrayList<String>(locations.size());
                for (int i = 0; i < locations.size(); i++)
                {
                    provinceList.add(locations.get(i).getName());
                }
                // The city list initially shows the first province's cities, or the province's own
                // name when it has no city list. An existing but empty city list leaves
                // cityArrayList null, so no dialog is built.
                if( locations.get(0).getCities() != null ){
                    int tmpsize = locations.get(0).getCities().size();
                    if( tmpsize != 0) {
                        cityArrayList = new ArrayList<String>(tmpsize);
                        for (int m = 0; m < tmpsize; m++)
                        {
                            cityArrayList.add(locations.get(0).getCities().get(m).getName());
                        }                        
                    }                    
                }else{
                    cityArrayList = new ArrayList<String>(2);
                    cityArrayList.add(  locations.get(0).getName()   );
                }     
            }
            else
            {
                // Without province data no dialog is built.
                return null;
            }   
            
            if( provinceList == null || cityArrayList == null){
                return null;
            }
            
            ArrayAdapter<String> provinceAdapter = new ArrayAdapter<String>(this, R.layout.item_city, provinceList);  
            lvProvince.setAdapter(provinceAdapter);
            
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this, R.layout.item_city, cityArrayList);   
            lvCity.setAdapter(cityAdapter);
            
            lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener()
            { 
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {   
                    int selectInt = position;
                    // Position indexes locations directly because provinceList was filled in the
                    // same order.
                    List<Locations> cityUpdate = locations.get(selectInt).getCities();
                    if(cityUpdate != null && cityUpdate.size() != 0) {   
                        ArrayList<String> cityaArrayListUpdate = new ArrayList<String>(cityUpdate.size());
                        for (int i = 0; i < cityUpdate.size(); i++)
                        {
                            cityaArrayListUpdate.add(cityUpdate.get(i).getName().toString());
                       }
                        // locationAdapter keeps one built row per position for the lifetime of the
                        // adapter.
                        lvCity.setAdapter(new locationAdapter(cityaArrayListUpdate));
                    } else {             
                        ArrayList<String> cityaArrayListUpdate = new ArrayList<String>(1);
                        // A province with a null or empty city list shows its own name, taken from
                        // the tapped row, as its only city.
                        cityaArrayListUpdate.add(((TextView) view).getText().toString());
                        lvCity.setAdapter(new locationAdapter(cityaArrayListUpdate));
                    }
                }
            });
            
            lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener()
            { 
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {   
                    // Selecting a city reloads the list for it
                    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo netinfo = cm.getActiveNetworkInfo();
                    // With no active network the tap is ignored apart from the alert. haveNetError
                    // is raised, which also stops the navigation buttons from finishing this
                    // screen.
                    if(netinfo == null){
                        haveNetError = true;
                        CharSequence msg;
                        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AbstractMovieListActivity.this).create();
                       
                        dialog.setTitle(getString(R.string.alert));
                        msg=getResources().getText(R.string.no_connections);
                        dialog.setMessage(msg);
                        Window w=dialog.getWindow();
                        WindowManager.LayoutParams wl=w.getAttributes();
                        // Shifts the alert 120 pixels from its default vertical position.
                        wl.y=120;

                        w.setAttributes(wl);

                        dialog.show();    
                    }else {
                        Locations city_location = null;
                        
                        // get from province/city List
                        try {
                            // The tapped row's text goes through getCityId's prefix rules, so a
                            // province-only row resolves to the province entry itself.
                            city_location = getCityId(((TextView)view).getText().toString());
                        } catch (Exception e) {
                        }
                        if(city_location != null){ 
                            MtimeUtils.setLocations(AbstractMovieListActivity.this, city_location);   
                            
                            if(!city_location.getName().equals(currentLocation.getName())){
                                userChangeLocationOver = true;
                                
                             }
                            currentLocation = city_location;             
                            final TextView tvCityName = (TextView)findViewById(R.id.tv_CityName);
                            tvCityName.setText(currentLocation.getName());
                            
                            final Intent i = new Intent();

                            if( currentView == Constants.ViewClass.CinemaList){
                                i.setClass(AbstractMovieListActivity.this, CinemaListActivity.class);
                                i.putExtra("location_id", currentLocation.getId());
                                i.putExtra("from_view", fromView);
                                startActivity(i);
                                
                                if(currentView != Constants.ViewClass.MovieRecentList ) {
                                    finish();
                                } 
                            }else if(currentView == Constants.ViewClass.NearCinema) {
                                
                                // The near-cinema screen stays open and leaves the reload to the
                                // subclass.
                                changeLocationCinema();
                            } else {
                                i.putExtra("cinema_id", 0);
                                i.putExtra("location_id", currentLocation.getId());
                                
                                i.setClass(AbstractMovieListActivity.this, MovieRecentListActivity.class);
                                startActivity(i); 
                                
                                if(currentView == Constants.ViewClass.MovieRecentList ) {
                                    finish();
                                }
                            }
                        }else{
                            MtimeUtils.showShortToastMessage(AbstractMovieListActivity.this, "\ufffd\ufffd\u0461\ufffd\ufffd\ufffd\ufffd\ufffd");
                        }
                    }
                }
            });
            // Being kept by showDialog, the same picker, with whatever city list was last shown,
            // reappears on later presses.
            dialog = location3Dlg;
            break; 
            
        case 3:
            // The button opens the cinema list with no extras and finishes this screen unless it
            // is the recent list.
            dialog = new AlertDialog.Builder(this)
                 .setTitle(R.string.no_movie_in_this_cinema)
                 .setIcon(android.R.drawable.ic_dialog_info)
                 .setNeutralButton(R.string.check_other_cinema, new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int whichButton) {
                         final Intent i = new Intent();
                         i.setClass(AbstractMovieListActivity.this, CinemaListActivity.class);
                         startActivity(i);
                         
                         if(currentView != Constants.ViewClass.MovieRecentList ) {
                             finish();
                         }
                     }
                 })
                 .create();
            break;
            
        case 4: 
            // show() displays this dialog while it is being created, before it is returned to
            // showDialog.
            dialog = new AlertDialog.Builder(this).setMessage(R.string.no_movie_in_this_city).show();  
            break;
            
        default:
            // Unknown ids produce no dialog.
            dialog = null;
            break;
        }
        return dialog;
         
    }
    
    /**
     * Its constructor receives this activity, and its location callback writes the geocoded city
     * into whatever view locationSettingView currently holds.
     */
    public class LocationRefresher extends BaseLocationRefresher {

        public LocationRefresher(Activity activity) {
            super(activity);
        }

        public void onLocationChanged(Location newLoc) {
            // called when a new location is found
            
               mIsLocationChanged = true;
               
               // mCondVar is opened before the geocoder call, so it opens even when the lookup
               // below fails.
               Log.d("mtime", "The location is "+ newLoc.getLatitude() + " and "+ newLoc.getLongitude());
               Geocoder coder = new Geocoder(mActivity, Locale.CHINA);
               mCondVar.open();
               try{
                   // A Chinese-locale geocoder is asked for one address. An empty result throws at
                   // get(0), and like any other failure here it lands in the catch and shows the
                   // no_network toast.
                   List<Address> address = coder.getFromLocation(newLoc.getLatitude(), newLoc.getLongitude(), 1);
                   Log.i("mtime", "The location is "+address.get(0).toString());
                   
                   //now refresh the UI
                   String province = address.get(0).getAdminArea();
                   String city = address.get(0).getLocality();
                   // Admin area and locality are matched by prefix against the province list, e.g.
                   // an admin area "Beijing Shi" can match "Beijing".
                   updateProvinceAndCity(province, city);
                   
               }catch (Exception e) {
                  e.printStackTrace();
                  MtimeUtils.showShortToastMessage(mActivity, AbstractMovieListActivity.this.getResources().getString(R.string.no_network));
               }

        }

    }

    /**
     * Builds each row once and reuses it by position, ignoring convertView. The cache list starts
     * filled with nulls so set(position) works for any index.
     */
    public class locationAdapter extends BaseAdapter {
        private final List<String> locationList;
        List<View> galleryViewList;

        public locationAdapter(List<String> list) {
            locationList = list;

            galleryViewList = new ArrayList<View>(list.size());
            for (int i = 0; i < locationList.size(); i++) {
                galleryViewList.add(null);
            }
        }

        private View buildView(String text) {
            // The item_city root is cast to TextView, so that layout's root must be a TextView.
            View locationView = getLayoutInflater().inflate(R.layout.item_city, null);
             
            TextView locationName = (TextView)locationView;
            locationName.setText(text);
            return locationView;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View v = galleryViewList.get(position);
            if (v == null) {
                v = buildView(locationList.get(position));
                galleryViewList.set(position, v);
            }
            return v;
        }

        public int getCount() {
            return locationList.size();
        }

        public Object getItem(int position) {
            return locationList.get(position);
        }

        /**
         * The row position doubles as its id.
         */
        public long getItemId(int i) {
            return i;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Only when both flags are set does the location get refreshed. A default cinema with a
        // positive location id supplies both id and name and updates the label. Otherwise the
        // stored location from MtimeUtils.getLocation is used, and the label is left unchanged.
        if(userChangeLocationOver && setDefaultCinemaOver ){
             Cinema defaultCinema = MtimeUtils.getDefaultCinema(this);
             Log.e("CAO", "defaultCinema=" + defaultCinema);
             if(defaultCinema!=null && defaultCinema.getLocationId()>0){  
                Log.e("CAO", "defaultCinema="+defaultCinema.getLocationId());
                currentLocation = new Locations(defaultCinema.getLocationId(), defaultCinema.getLocationName());               
                final TextView tvCityName = (TextView)locationSettingView.findViewById(R.id.tv_CityName);
                tvCityName.setText(currentLocation.getName());
             }else{
                currentLocation =  MtimeUtils.getLocation(this);
                Log.e("CAO", "currentLocation="+currentLocation.getId());                
             }
         }  
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the MobclickAgent.onResume call made in onResume.
        MobclickAgent.onPause(this);
    }
    
  
}
