/*
 * Holds seven separate SubBean slots, each with its own getter and setter rather than a list or
 * array. Every slot is null until its setter runs, and nothing ties the slots to one another, so a
 * caller can fill any subset in any order. Adding an eighth entry means adding a new field with
 * its own accessor pair.
 */
package com.dravenix.beans;

public class SecondArea {
	 private SubBean subFirst;
	 private SubBean subSecond;
	 private SubBean subThird;
	 private SubBean subFourth;
	 private SubBean subFifth;
	 private SubBean subSix;
	 private SubBean subSeven;

	public SubBean getSubFirst() {
		return subFirst;
	}
	public void setSubFirst(SubBean subFirst) {
		this.subFirst = subFirst;
	}
	public SubBean getSubSecond() {
		return subSecond;
	}
	public void setSubSecond(SubBean subSecond) {
		this.subSecond = subSecond;
	}
	public SubBean getSubThird() {
		return subThird;
	}
	public void setSubThird(SubBean subThird) {
		this.subThird = subThird;
	}
	public SubBean getSubFourth() {
		return subFourth;
	}
	public void setSubFourth(SubBean subFourth) {
		this.subFourth = subFourth;
	}
	public SubBean getSubFifth() {
		return subFifth;
	}
	public void setSubFifth(SubBean subFifth) {
		this.subFifth = subFifth;
	}

	public SubBean getSubSix() {
		return subSix;
	}

	public void setSubSix(SubBean subSix) {
		this.subSix = subSix;
	}

	public SubBean getSubSeven() {
		return subSeven;
	}

	public void setSubSeven(SubBean subSeven) {
		this.subSeven = subSeven;
	}
}
