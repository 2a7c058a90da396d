/*
 * Shows one tab's photos in a MovieStillsGridView, reading the "images" list and the "type" value
 * that MovieStillsActivity.bindPhotoAll puts into its arguments.
 */
package com.dravenix.bussiness.ticket.stills;

import android.os.Bundle;

import com.dravenix.beans.Photo;
import com.dravenix.frame.BaseFrameUIFragment;

import java.util.ArrayList;

public class MovieStillsFragment extends BaseFrameUIFragment<ArrayList<Photo>, MovieStillsGridView> {
    @Override
    public com.kk.taurus.uiframe.v.g_2 o() {
        return new MovieStillsGridView(getActivity());
    }

    @Override
    protected void d0() {
        super.d0();
        // Arguments must be set before this runs. The type is applied before p0 receives the
        // photos.
        Bundle arguments = getArguments();
        ArrayList<Photo> photos = arguments.getParcelableArrayList("images");
        int type = arguments.getInt("type");
        l0().setTargetType(type);
        p0(photos);
    }
}
