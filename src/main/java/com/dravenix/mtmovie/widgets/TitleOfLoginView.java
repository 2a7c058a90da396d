/*
 * Drives a login-page title bar built on an existing view, with a back button, a skip text, and
 * either a title text or a logo. The StructType passed in picks which of logo, title and skip
 * start hidden. Back and skip clicks go to the listener as TYPE_BACK and TYPE_SKIP events. Later
 * calls can swap the title for the logo, restyle or disable the skip text, hide it, or fade the
 * background view.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;

/**
 * description:登录页显示的title
 */
public class TitleOfLoginView extends BaseTitleView {
    private View rootView;
    private View logo;
    private TextView title;
    private TextView skip;
    private Activity context;

	/**
	 * The view must contain background, title, logo, skip and back children; skip and back are
	 * used right away.
	 */
	public TitleOfLoginView(final BaseActivity activity, View view, StructType loginTypeShowLogoOnly, String str,
			final ITitleViewLActListener l) {
		this.context = activity;
        rootView = view.findViewById(R.id.background);
		title = (TextView) view.findViewById(R.id.title);
		// An empty str keeps the title text the layout gives it.
		if (!TextUtils.isEmpty(str)) {
			title.setText(str);
		}
        logo = view.findViewById(R.id.logo);
        skip = (TextView) view.findViewById(R.id.skip);
        // The cases only hide views, so visible states come from the layout; an unlisted type
        // changes nothing, and a null type throws.
        switch (loginTypeShowLogoOnly) {
        case TYPE_LOGIN_SHOW_LOGO_ONLY:
            title.setVisibility(View.INVISIBLE);
            skip.setVisibility(View.INVISIBLE);
        	break;
        case TYPE_LOGIN_SHOW_LOGO_SKIP:
            title.setVisibility(View.INVISIBLE);
        	break;
        case TYPE_LOGIN_SHOW_TITLE_ONLY:
            logo.setVisibility(View.INVISIBLE);
            skip.setVisibility(View.INVISIBLE);
        	break;
        case TYPE_LOGIN_SHOW_TITLE_SKIP:
            logo.setVisibility(View.INVISIBLE);
        	break;
        default:break;
        }
		view.findViewById(R.id.back)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// With a null listener both buttons do nothing.
						if (l != null)
							l.onEvent(ActionType.TYPE_BACK, null);
					}
				});
        skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (l != null)
                    l.onEvent(ActionType.TYPE_SKIP, null);
            }
        });
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void setAlpha(float alpha)
    {
        // Does nothing below Honeycomb. The clamp keeps alpha within 0..1: 1.5 becomes 1.0 and
        // -0.2 becomes 0.0. The equality check uses the unclamped value.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && rootView.getAlpha() != alpha) {
            if(alpha < 0.0f)
                alpha = 0.0f;
            rootView.setAlpha(alpha>1.0f ? 1.0f:alpha);
        }
    }

    public void setLabel(String string)
    {
        // Title and logo are never shown together: non-empty text shows the title, otherwise the
        // logo.
        if(!TextUtils.isEmpty(string)){
            title.setVisibility(View.VISIBLE);
            logo.setVisibility(View.INVISIBLE);
            title.setText(string);
        }
        else{
            title.setVisibility(View.INVISIBLE);
            logo.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(String string, boolean isEnabled) {
    	// When enabled with a null string, skip is left exactly as it was. When disabled, skip is
    	// always shown grey and unclickable, and keeps its old text if string is null.
    	if(isEnabled){
    		if(null != string){
    			skip.setVisibility(View.VISIBLE);
    			skip.setTextColor(context.getResources().getColor(R.color.white));
    	    	skip.setText(string);
    	    	skip.setClickable(true);
    		}
    	}else{
    		skip.setVisibility(View.VISIBLE);
    		skip.setTextColor(context.getResources().getColor(R.color.color_999999));
    		skip.setClickable(false);
    		if(null != string){
    			skip.setText(string);
    		}
    	}
    }
    
    /**
     * description: 隐藏跳过按钮
     */
	public void hideSkip() {
		// Guards against a null skip field.
		if(null != skip){
			skip.setVisibility(View.INVISIBLE);
		}
	}
}
