/*
 * Callback interface through which a seat pick is reported along with its block type.
 */
package com.dravenix.mtmovie.widgets;

import com.dravenix.bussiness.ticket.movie.bean.SeatInfoJsonBean;

/**
 * 选座回调事件
 */
public interface SeatSelectInterface
{
    public void onSelect(SeatInfoJsonBean.Seat seat,int blockType);
}
