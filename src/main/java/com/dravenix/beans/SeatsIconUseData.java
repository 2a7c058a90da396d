package com.dravenix.beans;

public class SeatsIconUseData {
	
	/**
	 * Defaults to 0 until it is set, with no range check here.
	 */
	private int selectedId;

	/**
	 * @return the selectedId
	 */
	public int getSelectedId() {
		return selectedId;
	}

	/**
	 * @param selectedId the selectedId to set
	 */
	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
	}

}
