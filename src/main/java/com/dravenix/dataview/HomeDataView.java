/*
 * Keeps the cinema movie data handed to it and regroups provinces into ChangeCitySortBean groups
 * for a city picker. getMovieList returns null until a bean has been set.
 */
package com.dravenix.dataview;

import com.frame.activity.BaseActivity;
import com.frame.activity.BaseDataView;
import com.dravenix.beans.CinemaMovieJsonBean;
import com.dravenix.beans.MovieBean;
import com.dravenix.bussiness.location.bean.ChangeCitySortBean;
import com.dravenix.beans.ChinaProvincesBean;
import com.dravenix.bussiness.location.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeDataView extends BaseDataView {
	private CinemaMovieJsonBean cinemaMovieJsonBean;

	public HomeDataView(BaseActivity context) {
		super(context);
	}

	public void setCinemaMovieJsonBean(CinemaMovieJsonBean bean) {
		cinemaMovieJsonBean = bean;
	}

	public List<MovieBean> getMovieList() {
		return cinemaMovieJsonBean == null ? null : cinemaMovieJsonBean.getMovies();
	}

	/** Hot cities first, then all cities sorted by full pinyin and grouped by its first letter. */
	public ArrayList<ChangeCitySortBean> changeCitySortBean(ChinaProvincesBean all, ArrayList<ProvinceBean> hot) {
		ArrayList<ChangeCitySortBean> groups = new ArrayList<ChangeCitySortBean>();
		ChangeCitySortBean group = new ChangeCitySortBean();
		group.getCityBeans().addAll(hot);
		groups.add(group);
		// Sorting a copy leaves the list inside all in its original order.
		List<ProvinceBean> sorted = new ArrayList<ProvinceBean>(all.getProvinces());
		Collections.sort(sorted, new Comparator<ProvinceBean>() {
			@Override
			public int compare(ProvinceBean a, ProvinceBean b) {
				return a.getPinyinFull().compareToIgnoreCase(b.getPinyinFull());
			}
		});
		// The reset makes the first sorted city always open a new letter group, rather than being
		// compared with the hot group's title.
		group = null;
		for (ProvinceBean city : sorted) {
			// The sort ignores case and the initial is uppercased, so Beijing and baoding fall
			// into one B group. For example, beijing, changchun, chengdu give B [beijing] and C
			// [changchun, chengdu]. An empty full pinyin throws StringIndexOutOfBoundsException
			// here.
			String initial = city.getPinyinFull().substring(0, 1).toUpperCase();
			if (group == null || !initial.equals(group.getPinYinTitle())) {
				group = new ChangeCitySortBean();
				group.setPinYinTitle(initial);
				groups.add(group);
			}
			group.getCityBeans().add(city);
		}
		return groups;
	}
}
