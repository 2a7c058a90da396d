/*
 * Drives a slide-down cinema filter panel with four tabs (features, business areas, districts,
 * subway lines), each backed by a grid adapter, plus a station sub-panel for a chosen subway line.
 * The constructor only keeps the root and loads the animations. setData must be called next so
 * init can find the child views and build the adapters, because onClick, hideAll and the adapter
 * callbacks all use them. A pick made in a grid comes back through onEvent as a position. It is
 * logged through StatHelper, turned into a FilterEventType with an id and name for the outer
 * listener, and the other adapters are reset so only one filter stays selected. The type field
 * records which tab or sub-panel is showing.
 */
package com.dravenix.mtmovie.widgets;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.BusinessAreaAdapter;
import com.dravenix.adapter.DistrictAdapter;
import com.dravenix.adapter.FeatureAdapter;
import com.dravenix.adapter.StationAdapter;
import com.dravenix.adapter.SubwayAdapter;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.BusinessAreaBean;
import com.dravenix.beans.CinemaFeatureBean;
import com.dravenix.beans.DistrictBaseBean;
import com.dravenix.beans.StationBaseBean;
import com.dravenix.beans.SubwayBaseBean;
import com.dravenix.mtmovie.MovieShowtimeActivity;
import com.dravenix.util.StatHelper;
import com.dravenix.util.ToolsUtils;

import java.util.List;

/**
 * 电影院筛选界面
 */
public class CinemaFilterView implements View.OnClickListener, ToolsUtils.AdapterEventListener
{
	/**
	 * 电影院筛选界面点击事件监听接口
	 */
	public interface ICinemaFilterViewClickListener
	{
		/**
		 * Called with TYPE_CLOSE or TYPE_ALL with id 0 and a null name, or with a selection's id
		 * and name. For TYPE_FEATURE the id is the position in the features list; for business,
		 * district and station it is the bean's own id.
		 */
		void onEvent(FilterEventType type, int id, String name);
	}

	/**
	 * 电影院筛选点击事件枚举
	 */
	public enum FilterEventType
	{
		TYPE_UNKNOWN, TYPE_CLOSE, TYPE_ALL, TYPE_BUSINESS, TYPE_DISTRICT, TYPE_SUBWAY, TYPE_STATION,TYPE_FEATURE
	}

	private BaseActivity context;
	private View root;
	/**
	 * City data whose business-area, district and subway lists are indexed by adapter position
	 * minus one.
	 */
	private BaseCityBean beans;
	private ICinemaFilterViewClickListener listener;
	private TextView lostDataView;
	// all list
	private View showFeatures,showBusiness, showDistrict, showSubway, showStations;
	// region & list
	private TextView features,business, district, subway;
	// icon
	private View featuresIcon,businessIcon, districtIcon, subwayIcon;
	
	// view
	private ImageView subwayMap;
	
	/**
	 * Stays TYPE_UNKNOWN until init selects the features tab. TYPE_STATION here means the station
	 * sub-panel of a subway line is open rather than a tab.
	 */
	private FilterEventType type = FilterEventType.TYPE_UNKNOWN;
	
	/**
	 * downOut's end listener sets the root GONE, so hiding completes only after the slide-out
	 * finishes.
	 */
	private Animation downIn, downOut;
	//feature Adapter
	private FeatureAdapter featureAdapter;
	private BusinessAreaAdapter businessAdapter;
	private DistrictAdapter districtAdapter;
	private SubwayAdapter subwayAdapter;
	private StationAdapter stationAdapter;
	
	/**
	 * Kept so feature positions can be turned into names when logging and reporting.
	 */
	private List<CinemaFeatureBean> featuresList;

	public CinemaFilterView(BaseActivity context, View root, ICinemaFilterViewClickListener l)
	{
		this.context = context;
		this.root = root;
		// The listener may be null; each callback checks it before use.
		listener = l;
		downIn = AnimationUtils.loadAnimation(context, R.anim.down_in);
		downOut = AnimationUtils.loadAnimation(context, R.anim.down_out);
		downOut.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				root.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 设置数据
	 */
	public void setData(BaseCityBean beans, List<CinemaFeatureBean> featuresList)
	{
		// A null city bean leaves the panel unbuilt and nulls root, so later setVisibile calls
		// show a toast instead of opening it. The adapters then stay null, which restore
		// tolerates.
		if (beans == null)
		{
			root = null;
			return;
		}
		
		this.featuresList = featuresList;
		this.beans = beans;
		init(root, featuresList);
	}

	/**
	 * 设置是否显示
	 */
	public void setVisibile()
	{
		if (root == null)
		{
			Toast.makeText(context, "没有电影信息可以显示", Toast.LENGTH_SHORT).show();
			return;
		}

		// Acts as a toggle. A visible panel slides out and is hidden by downOut's end listener; a
		// hidden one is shown at once and slides in.
		if (root.getVisibility() == View.VISIBLE)
		{
			root.startAnimation(downOut);
		}
		else
		{
			root.setVisibility(View.VISIBLE);
			root.startAnimation(downIn);
			// Reopening after the station sub-panel was left open returns to the subway line grid
			// instead of the station list.
			if (FilterEventType.TYPE_STATION == type)
			{
				type = FilterEventType.TYPE_SUBWAY;
				hideAll();
				showView(subway, subwayIcon, showSubway);
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.close:
				setVisibile();
				if (listener != null)
				{
					listener.onEvent(FilterEventType.TYPE_CLOSE, 0, null);
				}
				break;
			case R.id.feature_region:
				// Each tab click is ignored when that tab is already current, so hideAll and
				// showView run only on a real change.
				if (FilterEventType.TYPE_FEATURE != type)
				{
					type = FilterEventType.TYPE_FEATURE;
					hideAll();
					showView(features, featuresIcon, showFeatures);
				}
				break;
			case R.id.business_region:
				if (FilterEventType.TYPE_BUSINESS != type)
				{
					type = FilterEventType.TYPE_BUSINESS;
					hideAll();
					showView(business, businessIcon, showBusiness);
				}
				break;
			case R.id.district_region:
				if (FilterEventType.TYPE_DISTRICT != type)
				{
					type = FilterEventType.TYPE_DISTRICT;
					hideAll();
					showView(district, districtIcon, showDistrict);
				}
				break;
			case R.id.subway_region:
				if (FilterEventType.TYPE_SUBWAY != type)
				{
					type = FilterEventType.TYPE_SUBWAY;
					hideAll();
					showView(subway, subwayIcon, showSubway);
				}
				break;
			// Unlike the subway tab, this always switches. That is what brings the view back from
			// the station sub-panel (type TYPE_STATION) to the line grid.
			case R.id.subway_change:
				type = FilterEventType.TYPE_SUBWAY;
				hideAll();
				showView(subway, subwayIcon, showSubway);
				break;
			// Each 'all' button clears the four tab adapters, reports TYPE_ALL and then toggles
			// the panel shut; the station adapter is not reset here.
			case R.id.business_all:
			case R.id.district_all:
			case R.id.subway_all:
				featureAdapter.reset();
				businessAdapter.reset();
				districtAdapter.reset();
				subwayAdapter.reset();
				if (listener != null)
				{
					listener.onEvent(FilterEventType.TYPE_ALL, 0, null);
				}
				setVisibile();
				break;
			default:
				break;
		}
	}

	/**
	 * Needs beans set, since the business, district and subway adapters are built from its lists.
	 * Looks up each region label, icon and grid under v and registers this object as their click
	 * and adapter listener.
	 */
	private void init(View v, List<CinemaFeatureBean> featuresList)
	{
		// region
		features = (TextView) v.findViewById(R.id.feature_region);
		features.setOnClickListener(this);
		featuresIcon = v.findViewById(R.id.feature_icon);
		business = (TextView) v.findViewById(R.id.business_region);
		business.setOnClickListener(this);
		businessIcon = v.findViewById(R.id.business_icon);
		district = (TextView) v.findViewById(R.id.district_region);
		district.setOnClickListener(this);
		districtIcon = v.findViewById(R.id.district_icon);
		subway = (TextView) v.findViewById(R.id.subway_region);
		subway.setOnClickListener(this);
		subwayIcon = v.findViewById(R.id.subway_icon);
		// close
		ImageButton close = (ImageButton) v.findViewById(R.id.close);
		close.setOnClickListener(this);

		// list
		featureAdapter = new FeatureAdapter(context, featuresList);
		featureAdapter.setEventListener(this);
		GridView featuresGrid = (GridView) v.findViewById(R.id.feature_grid);
		featuresGrid.setAdapter(featureAdapter);
		showFeatures = featuresGrid;

		businessAdapter = new BusinessAreaAdapter(context, beans.getBusinessAreas());
		businessAdapter.setEventListener(this);
		
		GridView businessGrid = (GridView) v.findViewById(R.id.business_grid);
		businessGrid.setAdapter(businessAdapter);
		showBusiness = businessGrid;
		
		GridView districtGrid = (GridView) v.findViewById(R.id.district_grid);
		districtAdapter = new DistrictAdapter(context, beans.getDistricts());
		districtAdapter.setEventListener(this);
		districtGrid.setAdapter(districtAdapter);
		showDistrict = districtGrid;
		
		GridView subwaysGrid = (GridView) v.findViewById(R.id.subways_grid);
		subwayAdapter = new SubwayAdapter(context, beans.getSubways());
		subwayAdapter.setEventListener(this);
		subwaysGrid.setAdapter(subwayAdapter);
		showSubway = subwaysGrid;

		// subway
		showStations = v.findViewById(R.id.subway_expand);
		subwayMap = (ImageView) v.findViewById(R.id.subway_map);
		Button subwayChange = (Button) v.findViewById(R.id.subway_change);
		subwayChange.setOnClickListener(this);
		GridView stationGrid = (GridView) v.findViewById(R.id.station_grid);
		// Starts with no stations; a subway line pick in onEvent fills it.
		stationAdapter = new StationAdapter(context, null);
		stationAdapter.setEventListener(this);
		// Tapping a station reports its stId and stName, then toggles the panel. Positions index
		// the adapter's current station list directly, with no 'all' entry offset.
		stationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				if (listener != null)
				{
					StationBaseBean b = stationAdapter.getStations().get(position);
					listener.onEvent(FilterEventType.TYPE_STATION, b.getStId(), b.getStName());
				}
				setVisibile();
			}
		});
		stationGrid.setAdapter(stationAdapter);

		// data lost
		lostDataView = (TextView) v.findViewById(R.id.data_lost_view);

		// Opens on the features tab. hideAll must run first because showView only turns things on.
		type = FilterEventType.TYPE_FEATURE;
		hideAll();
		showView(features, featuresIcon, showFeatures);
	}

	private void hideAll()
	{
		// Returns each tab label to the normal color and hides its icon, the lost-data notice and
		// all five panels; INVISIBLE keeps each panel's layout space.
		features.setTextColor(context.getResources().getColor(R.color.color_333333));
		featuresIcon.setVisibility(View.INVISIBLE);
		
		business.setTextColor(context.getResources().getColor(R.color.color_333333));
		businessIcon.setVisibility(View.INVISIBLE);

		district.setTextColor(context.getResources().getColor(R.color.color_333333));
		districtIcon.setVisibility(View.INVISIBLE);

		subway.setTextColor(context.getResources().getColor(R.color.color_333333));
		subwayIcon.setVisibility(View.INVISIBLE);

		lostDataView.setVisibility(View.INVISIBLE);

		showFeatures.setVisibility(View.INVISIBLE);
		showBusiness.setVisibility(View.INVISIBLE);
		showDistrict.setVisibility(View.INVISIBLE);
		showSubway.setVisibility(View.INVISIBLE);
		showStations.setVisibility(View.INVISIBLE);
	}

	private void showView(TextView region, View icon, View v)
	{
		// Highlights one tab label, shows its icon and shows panel v. Callers run hideAll first so
		// only one panel is visible.
		region.setVisibility(View.VISIBLE);
		region.setTextColor(context.getResources().getColor(R.color.color_0075c4));
		icon.setVisibility(View.VISIBLE);
	
		v.setVisibility(View.VISIBLE);
	}

	/**
	 * Receives grid picks from the adapters. For feature, business, district and subway, id 0 is
	 * the 'all' entry and any other id maps to list index id-1; for example, business id 3 reads
	 * getBusinessAreas().get(2) and reports that bean's getId(). Each pick is logged under
	 * 'movieTime' when hosted in MovieShowtimeActivity, otherwise 'cinemaList', with the raw id in
	 * the stat URL.
	 */
	@Override
	public void onEvent(ToolsUtils.CinemaFilterAdapterType type, int id)
	{
		switch (type)
		{
			case TYPE_FEATURE:
				if (listener != null)
				{
					// Feature id 0 clears the feature selection and reports TYPE_ALL; other
					// feature ids pass the list index, not a bean id, to the listener.
					if(id == 0)
					{
						featureAdapter.reset();
						StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
								context.buildStatUrl("filter", null, "characteristicService", String.valueOf(id), null, null),
								"featureType", "全部");
						listener.onEvent(FilterEventType.TYPE_ALL, 0, null);
					}
					else
					{
						StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
								context.buildStatUrl("filter", null, "characteristicService", String.valueOf(id), null, null),
								"featureType", featuresList.get(id-1).getName());
					
						listener.onEvent(FilterEventType.TYPE_FEATURE, id-1, featuresList.get(id-1).getName());
					}
					// Clearing the other three tabs keeps a single active filter. These resets,
					// like the reports, run only when a listener is present, but the panel is
					// toggled either way.
					businessAdapter.reset();
					districtAdapter.reset();
					subwayAdapter.reset();
				}
				setVisibile();
				break;
			case TYPE_BUSINESS:
				if (listener != null)
				{
					if(id == 0)
					{
						StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
								context.buildStatUrl("filter", null, "businessCircle", String.valueOf(id), null, null),
								"businessID", "0");
						businessAdapter.reset();
						listener.onEvent(FilterEventType.TYPE_ALL, 0, null);
					}
					else
					{
						BusinessAreaBean b = beans.getBusinessAreas().get(id-1);
						StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
								context.buildStatUrl("filter", null, "businessCircle", String.valueOf(id), null, null),
								"businessID", String.valueOf(b.getId()));
						listener.onEvent(FilterEventType.TYPE_BUSINESS, b.getId(), b.getName());
					}
					featureAdapter.reset();
					districtAdapter.reset();
					subwayAdapter.reset();
					
				}
				setVisibile();
				break;
			case TYPE_DISTRICT:
				if (listener != null)
				{
					if(id == 0)
					{
						StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
								context.buildStatUrl("filter", null, "region", String.valueOf(id), null, null),
								"districtID", "0");
						districtAdapter.reset();
						listener.onEvent(FilterEventType.TYPE_ALL, 0, null);
					}
					else
					{
						DistrictBaseBean b = beans.getDistricts().get(id-1);
						StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
								context.buildStatUrl("filter", null, "region", String.valueOf(id), null, null),
								"districtID", String.valueOf(b.getId()));
						listener.onEvent(FilterEventType.TYPE_DISTRICT, b.getId(), b.getName());
					}
					featureAdapter.reset();
					businessAdapter.reset();
					subwayAdapter.reset();
				}

				setVisibile();
				break;
			case TYPE_SUBWAY:
				// Only the 'all' entry closes the panel from the subway tab, and subwayAdapter is
				// reset here even without a listener.
				if(id == 0)
				{
					subwayAdapter.reset();
					if (listener != null)
					{
						StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
								context.buildStatUrl("filter", null, "subway", String.valueOf(id), null, null),
								"stationID", "0");

						listener.onEvent(FilterEventType.TYPE_ALL, 0, null);
					}
					setVisibile();
				}
				else
				{
					// A line pick keeps the panel open. hideAll clears the tabs, type becomes
					// TYPE_STATION, the line's map image loads into subwayMap and its stations
					// fill the station grid in the expanded panel.
					hideAll();
					this.type = FilterEventType.TYPE_STATION;
					SubwayBaseBean bean = beans.getSubways().get(id - 1);
					StatHelper.logEvent(context instanceof MovieShowtimeActivity ? "movieTime" : "cinemaList",
							context.buildStatUrl("filter", null, "subway", String.valueOf(id), null, null),
							"stationID", String.valueOf(bean.getId()));
					context.imageLoader.displayOriginalImg(bean.getLineMap(), subwayMap, null);
					stationAdapter.setStations(bean.getStations());
					showStations.setVisibility(View.VISIBLE);
				}
				break;
			case TYPE_STATION:
				if (listener != null)
				{
					// Station ids index the current station list directly, as in the grid's item
					// click listener.
					StationBaseBean b = stationAdapter.getStations().get(id);
					listener.onEvent(FilterEventType.TYPE_STATION, b.getStId(), b.getStName());
					featureAdapter.reset();
					businessAdapter.reset();
					districtAdapter.reset();
				}
				setVisibile();
				break;
			default:
				break;
		}
	}

	/**
	 * 关闭筛选列表
	 */
	public void closeView()
	{
		// setVisibile toggles, so the panel slides out when it is showing; TYPE_CLOSE is reported
		// either way.
		setVisibile();
		if (listener != null)
		{
			listener.onEvent(FilterEventType.TYPE_CLOSE, 0, null);
		}
	}

	/**
	 * 恢复到初始状态
	 */
	public void restore()
	{
		// The null checks cover a panel whose setData got no city data, when no adapters exist.
		// The station adapter is left as it is.
		if (featureAdapter != null)
		{
			featureAdapter.reset();
		}

		if (businessAdapter != null)
		{
			businessAdapter.reset();
		}

		if (districtAdapter != null)
		{
			districtAdapter.reset();
		}

		if (subwayAdapter != null)
		{
			subwayAdapter.reset();
		}
	}
}
