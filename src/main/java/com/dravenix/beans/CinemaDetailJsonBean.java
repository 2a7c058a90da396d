/*
 * Holds one cinema's detail values as plain private fields behind getters and setters: text for
 * name, address, phone, postcode and route, doubles for position and ratings, and ints for hall
 * and equipment counts. Nothing is computed or validated, so unset fields read as null, 0 or 0.0.
 */
package com.dravenix.beans;

public class CinemaDetailJsonBean {
	// 影院名称
	private String n;
	// 影院地址
	private String addr;
	// 纬度
	private double addrN;
	// 经度
	private double addrE;
	// 电话
	private String tel;
	// 邮政编码
	private String pc;
	// 交通乘车路线
	private String tR;
	
	//整条信息评分
	private double r;
	//影院氛围评分
	private double rA;
	//画面满意度评分
	private double rP;
	//设施满意度评分
	private double rF;	
	//预告片满意度评分
	private double rT;	
	//服务态度满意度评分
	private double rS;		
	//音效满意度评分
	private double rSd;	
	//三D效果满意度评分
	private double rEf;	
	
	// 所有的厅数
	private int sA;
	// 起售价
	private int sP;
	// 座位种类
	private int sK;
	// 无间隔台数
	private int sF;
	// 有间隔台数
	private int sH;
	// 情侣座台数
	private int sG;
	// SDDS台数
	private int sSDDS;
	// DTS台数
	private int sDTS;
	// DLP台数
	private int sDLP;

	public String getN() {
		return n;
	}

	public void setN(String n) {
		this.n = n;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	/**
	 * Latitude and longitude are separate doubles with no range check, and 0.0 is both the default
	 * and a valid coordinate, so an unset position can't be told apart from one at zero.
	 */
	public double getAddrN() {
		return addrN;
	}

	public void setAddrN(double addrN) {
		this.addrN = addrN;
	}

	public double getAddrE() {
		return addrE;
	}

	public void setAddrE(double addrE) {
		this.addrE = addrE;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getPc() {
		return pc;
	}

	public void setPc(String pc) {
		this.pc = pc;
	}

	/**
	 * Accessors for the lowercase-led fields keep the field's exact case after get or set, giving
	 * gettR, getrA and getsA, while getN, getAddr and getR capitalize; callers must use these
	 * spellings exactly as written.
	 */
	public String gettR() {
		return tR;
	}

	public void settR(String tR) {
		this.tR = tR;
	}

	/**
	 * Each rating field is an independent double; nothing here derives the overall r from the
	 * partial ratings or bounds any of them.
	 */
	public double getR() {
		return r;
	}

	public void setR(double r) {
		this.r = r;
	}

	public double getrA() {
		return rA;
	}

	public void setrA(double rA) {
		this.rA = rA;
	}

	public double getrP() {
		return rP;
	}

	public void setrP(double rP) {
		this.rP = rP;
	}

	public double getrF() {
		return rF;
	}

	public void setrF(double rF) {
		this.rF = rF;
	}

	public double getrT() {
		return rT;
	}

	public void setrT(double rT) {
		this.rT = rT;
	}

	public double getrS() {
		return rS;
	}

	public void setrS(double rS) {
		this.rS = rS;
	}

	public double getrSd() {
		return rSd;
	}

	public void setrSd(double rSd) {
		this.rSd = rSd;
	}

	public double getrEf() {
		return rEf;
	}

	public void setrEf(double rEf) {
		this.rEf = rEf;
	}

	public int getsA() {
		return sA;
	}

	public void setsA(int sA) {
		this.sA = sA;
	}

	public int getsP() {
		return sP;
	}

	public void setsP(int sP) {
		this.sP = sP;
	}

	public int getsK() {
		return sK;
	}

	public void setsK(int sK) {
		this.sK = sK;
	}

	public int getsF() {
		return sF;
	}

	public void setsF(int sF) {
		this.sF = sF;
	}

	public int getsH() {
		return sH;
	}

	public void setsH(int sH) {
		this.sH = sH;
	}

	public int getsG() {
		return sG;
	}

	public void setsG(int sG) {
		this.sG = sG;
	}

	public int getsSDDS() {
		return sSDDS;
	}

	public void setsSDDS(int sSDDS) {
		this.sSDDS = sSDDS;
	}

	public int getsDTS() {
		return sDTS;
	}

	public void setsDTS(int sDTS) {
		this.sDTS = sDTS;
	}

	public int getsDLP() {
		return sDLP;
	}

	public void setsDLP(int sDLP) {
		this.sDLP = sDLP;
	}
}
