package com.dravenix.beans;

import com.dravenix.bussiness.search.bean.MovieResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results with a count and a list for each kind. The counts are set separately and are
 * never taken from the list sizes, so they can differ from the list lengths.
 */
public class SearchResultBean {

	/**
	 * Separate from cinemas.size(). A caller that changes one must keep the other in step.
	 */
	private int cinemasCount;
	
	private int locationCinemasCount;

	private int personsCount;

	private int moviesCount;

	private List<PersionResultBean> persons;

	private int fullMatchType;

	private List<MovieResultBean> movies;

	/**
	 * cinemas, locationCinemas and goods start non-null, so their getters return empty values by
	 * default. persons and movies start null until they are set.
	 */
	private List<CinemaResultBean> cinemas = new ArrayList<CinemaResultBean>();

	private List<CinemaResultBean> locationCinemas = new ArrayList<CinemaResultBean>();
	
	private SearchResultGoodsBean goods = new SearchResultGoodsBean();
	
	private int goodsCount;
	
	

	/**
	 * @return the cinemasCount
	 */
	public int getCinemasCount() {
		return cinemasCount;
	}

	/**
	 * @param cinemasCount
	 *            the cinemasCount to set
	 */
	public void setCinemasCount(int cinemasCount) {
		this.cinemasCount = cinemasCount;
	}

	/**
	 * @return the personsCount
	 */
	public int getPersonsCount() {
		return personsCount;
	}

	/**
	 * @param personsCount
	 *            the personsCount to set
	 */
	public void setPersonsCount(int personsCount) {
		this.personsCount = personsCount;
	}

	/**
	 * @return the moviesCount
	 */
	public int getMoviesCount() {
		return moviesCount;
	}

	/**
	 * @param moviesCount
	 *            the moviesCount to set
	 */
	public void setMoviesCount(int moviesCount) {
		this.moviesCount = moviesCount;
	}

	/**
	 * @param persons
	 *            the persons to set
	 */
	public void setPersons(List<PersionResultBean> persons) {
		this.persons = persons;
	}

	/**
	 * @return the persons
	 */
	public List<PersionResultBean> getPersons() {
		return persons;
	}

	/**
	 * @return the fullMatchType
	 */
	public int getFullMatchType() {
		return fullMatchType;
	}

	/**
	 * @param fullMatchType
	 *            the fullMatchType to set
	 */
	public void setFullMatchType(int fullMatchType) {
		this.fullMatchType = fullMatchType;
	}

	/**
	 * @return the movies
	 */
	public List<MovieResultBean> getMovies() {
		return movies;
	}

	/**
	 * @param movies
	 *            the movies to set
	 */
	public void setMovies(List<MovieResultBean> movies) {
		this.movies = movies;
	}

	/**
	 * @return the cinemas
	 */
	public List<CinemaResultBean> getCinemas() {
		return cinemas;
	}

	/**
	 * @param cinemas
	 *            the cinemas to set
	 */
	public void setCinemas(List<CinemaResultBean> cinemas) {
		// Setters store the reference as given, including null, which replaces the non-null
		// default.
		this.cinemas = cinemas;
	}

	/**
	 * @return the locationCinemas
	 */
	public List<CinemaResultBean> getLocationCinemas() {
		return locationCinemas;
	}

	/**
	 * @param locationCinemas
	 *            the locationCinemas to set
	 */
	public void setLocationCinemas(List<CinemaResultBean> locationCinemas) {
		this.locationCinemas = locationCinemas;
	}

	/**
	 * @return the locationCinemasCount
	 */
	public int getLocationCinemasCount() {
		return locationCinemasCount;
	}

	/**
	 * @param locationCinemasCount
	 *            the locationCinemasCount to set
	 */
	public void setLocationCinemasCount(int locationCinemasCount) {
		this.locationCinemasCount = locationCinemasCount;
	}

	/**
	 * @return the goods
	 */
	public SearchResultGoodsBean getGoods() {
		return goods;
	}

	/**
	 * @param goods
	 *            the goods to set
	 */
	public void setGoods(SearchResultGoodsBean goods) {
		this.goods = goods;
	}

	/**
	 * @return the goodsCount
	 */
	public int getGoodsCount() {
		return goodsCount;
	}

	/**
	 * @param goodsCount the goodsCount to set
	 */
	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}

}
