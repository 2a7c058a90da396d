/*
 * Base for recommend pages; onRequestData does nothing unless overridden.
 */
package com.dravenix.mtmovie;

public  class RecommendBaseActivity {
	
	
	
	
	
	public void onRequestData(){};

}
