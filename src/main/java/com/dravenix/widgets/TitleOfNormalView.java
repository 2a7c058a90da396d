/*
 * Drives a title bar built from the base_title_normal views found under root. If root is a
 * ViewGroup without title_normal_root, that layout is inflated into it first. The constructor
 * binds the views and click handlers, sets the title, then applies the StructType, which decides
 * which of back, title, share, favorite, the right text and the head/follow pair show and what the
 * right text says. Every tap goes through report to the listener as an ActionType plus an optional
 * string. The favorite and follow states live in two flags that their setters keep in step with
 * the views.
 */
package com.dravenix.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravenix.R;

/**
 * The common title bar: back, title and, by {@link BaseTitleView.StructType}, share, favorite,
 * a text button (feedback list, red-packet rules, timer), skip, or a head with a follow button.
 * It binds to the views of {@code R.layout.base_title_normal} inside the screen's navigation bar
 * (laid into it when the bar is an empty container). Back closes the screen unless
 * {@link #setCloseParent(boolean)} turned that off; every action is reported to the listener.
 */
public class TitleOfNormalView extends BaseTitleView {

    private final Context context;
    private final View root;
    private final StructType type;
    private final ITitleViewLActListener listener;

    private View background;
    private TextView back;
    private TextView title;
    private TextView share;
    private TextView favorite;
    private TextView rightButton;
    private TextView attention;
    private ImageView head;

    /**
     * Read when back is tapped, so a setCloseParent call takes effect on the next tap.
     */
    private boolean closeParent = true;
    /**
     * Both start false; favorited drives the favorite view's selected state and text, following
     * only the follow text and the string sent on its tap.
     */
    private boolean favorited, following;

    public TitleOfNormalView(Context context, View root, StructType type, String titleText,
                             ITitleViewLActListener listener) {
        this(context, root, type, titleText, listener, true);
    }

    public TitleOfNormalView(Context context, View root, StructType type, String titleText,
                             ITitleViewLActListener listener, boolean closeParent) {
        super();
        this.context = context;
        this.root = root;
        this.type = type;
        this.listener = listener;
        this.closeParent = closeParent;
        // bindViews must run first because setTitleText and applyType use the fields it fills; on
        // a root that yields none of the views, both do nothing.
        bindViews();
        setTitleText(titleText);
        applyType();
    }

    private void bindViews() {
        // With a null root every view field stays null; every view access below is null-checked,
        // so the object then does nothing visible.
        if (root == null) {
            return;
        }
        // Inflating only when the root id is missing keeps a root that already includes the layout
        // from being filled twice; a non-ViewGroup root without it leaves the lookups returning
        // null.
        if (root.findViewById(R.id.title_normal_root) == null && root instanceof ViewGroup) {
            LayoutInflater.from(context).inflate(R.layout.base_title_normal, (ViewGroup) root, true);
        }
        background = root.findViewById(R.id.title_normal_root);
        back = root.findViewById(R.id.title_back);
        title = root.findViewById(R.id.title_text);
        share = root.findViewById(R.id.title_share);
        favorite = root.findViewById(R.id.title_favorite);
        rightButton = root.findViewById(R.id.title_right_text);
        attention = root.findViewById(R.id.title_attention);
        head = root.findViewById(R.id.title_head);
        click(back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is closed before the back action is reported, and only when context
                // is an Activity; with closeParent false the listener alone handles back.
                if (closeParent && context instanceof Activity) {
                    ((Activity) context).finish();
                }
                report(ActionType.TYPE_BACK, null);
            }
        });
        click(share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(ActionType.TYPE_SHARE, null);
            }
        });
        click(favorite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the tap turns the mark over and reports the state asked for (true: add)
                setFavoriate(!favorited);
                report(ActionType.TYPE_FAVORITE, String.valueOf(favorited));
            }
        });
        click(rightButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends only on type, while the content is the button's current text,
                // whether applyType or setRightButtonText put it there.
                report(rightButtonAction(), rightButton.getText().toString());
            }
        });
        click(attention, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike favorite, this tap does not flip following; it reports the current state
                // and leaves any change to setAttention.
                report(ActionType.TYPE_ATTENTION, String.valueOf(following));
            }
        });
        click(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(ActionType.TYPE_TITLE, null);
            }
        });
    }

    private void applyType() {
        // Back hides only for the two title-only types and the logo-only type; title hides for the
        // back-share-favorite type and the logo-only type. Example:
        // TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE shows back, share and favorite with no title.
        boolean showBack = type != StructType.TYPE_NORMAL_SHOW_TITLE_ONLY
                && type != StructType.TYPE_LOGIN_SHOW_TITLE_ONLY
                && type != StructType.TYPE_LOGIN_SHOW_LOGO_ONLY;
        boolean showShare = type == StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE
                || type == StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE_FAVORITE
                || type == StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE;
        boolean showFavorite = type == StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE_FAVORITE
                || type == StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE;
        boolean showTitle = type != StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE
                && type != StructType.TYPE_LOGIN_SHOW_LOGO_ONLY;
        // The feedback-list and timer types show the right text without setting a string below, so
        // they keep whatever text the view already has.
        boolean showRight = type == StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST
                || type == StructType.TYPE_NORMAL_SHOW_BACK_TITLE_PACKET_RULE
                || type == StructType.TYPE_NORMAL_SHOW_BACK_TITLE_TIMER
                || type == StructType.TYPE_LOGIN_SHOW_TITLE_SKIP
                || type == StructType.TYPE_TITLE_SIGN_IN;
        // The follow button and head image share one condition, so applyType always shows or hides
        // them together.
        boolean showHead = type == StructType.TYPE_TITLE_DRAEABLELEFT_ATTENTION;
        visible(back, showBack);
        visible(title, showTitle);
        visible(share, showShare);
        visible(favorite, showFavorite);
        visible(rightButton, showRight);
        visible(attention, showHead);
        visible(head, showHead);
        if (rightButton != null) {
            if (type == StructType.TYPE_LOGIN_SHOW_TITLE_SKIP) {
                rightButton.setText(R.string.base_title_skip);
            } else if (type == StructType.TYPE_NORMAL_SHOW_BACK_TITLE_PACKET_RULE) {
                rightButton.setText(R.string.base_title_rule);
            } else if (type == StructType.TYPE_TITLE_SIGN_IN) {
                rightButton.setText(R.string.base_title_sign_in);
            }
        }
        // Brings the favorite view in line with the flag, so it starts as not favorited whatever
        // the layout set.
        updateFavorite();
    }

    /**
     * TYPE_TITLE_SIGN_IN and TYPE_NORMAL_SHOW_BACK_TITLE_TIMER have no case here, so a tap on
     * their right text reports TYPE_MORE.
     */
    private ActionType rightButtonAction() {
        switch (type) {
            case TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST:
                return ActionType.TYPE_FEEDBACKLIST;
            case TYPE_NORMAL_SHOW_BACK_TITLE_PACKET_RULE:
                return ActionType.TYPE_PACKET;
            case TYPE_LOGIN_SHOW_TITLE_SKIP:
                return ActionType.TYPE_SKIP;
            default:
                return ActionType.TYPE_MORE;
        }
    }

    /**
     * With a null listener every tap is silent, though back still closes the screen when
     * closeParent allows.
     */
    private void report(ActionType action, String content) {
        if (listener != null) {
            listener.onEvent(action, content);
        }
    }

    // -------------------------- title -------------------------- //

    public void setTitleText(String text) {
        if (title != null) {
            title.setText(text == null ? "" : text);
        }
    }

    public void setTitleTextForHtml(String html) {
        if (title != null) {
            // A null html shows an empty title instead of being passed to Html.fromHtml.
            title.setText(html == null ? "" : Html.fromHtml(html));
        }
    }

    public void setTitleColor(int colorRes) {
        if (title != null) {
            // colorRes is a color resource id resolved through ContextCompat, not a color value.
            title.setTextColor(ContextCompat.getColor(context, colorRes));
        }
    }

    public void setTitleMaxEms(int ems) {
        if (title != null) {
            title.setMaxEms(ems);
        }
    }

    public void setTitleTextAlpha(float alpha) {
        if (title != null) {
            title.setAlpha(alpha);
        }
    }

    /** Whether back also closes the screen (default true). */
    public void setCloseParent(boolean closeParent) {
        this.closeParent = closeParent;
    }

    public void setCloseViewResource(int drawableRes) {
        if (back != null) {
            // The text is cleared so only the drawable shows as the back button.
            back.setText("");
            back.setBackgroundResource(drawableRes);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        if (background != null && background.getBackground() != null) {
            // Only the background drawable's alpha changes, so the title and buttons stay opaque;
            // mutate keeps the change from reaching other drawables loaded from the same resource.
            // alpha is clamped to 0..1 and scaled: 0.5 gives 128.
            background.getBackground().mutate().setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
        }
    }

    /** Fades the background as the page scrolls: scrolled distance times factor, at most 1. */
    public void setAlpha(float distance, float factor) {
        // Example: distance 300 with factor 0.005 gives 1.5, clamped to full opacity; distance 100
        // gives 0.5.
        setAlpha(distance * factor);
    }

    public void setRootViewVisibility(int visibility) {
        if (root != null) {
            root.setVisibility(visibility);
        }
    }

    // -------------------------- buttons -------------------------- //

    public void setRightButtonText(String text) {
        if (rightButton != null) {
            rightButton.setText(text);
            // An empty or null text hides the button and any other text shows it, whatever the
            // type.
            visible(rightButton, text != null && text.length() > 0);
        }
    }

    /** The pay countdown of the timer title (its right text). */
    public void setTimerViewVisibility(int visibility) {
        // This is the same view as the skip, rule and sign-in text, so it can hide those too.
        if (rightButton != null) {
            rightButton.setVisibility(visibility);
        }
    }

    public void setShareVisibility(int visibility) {
        if (share != null) {
            share.setVisibility(visibility);
        }
    }

    public void showShare() {
        visible(share, true);
    }

    public void setShareBackground(int drawableRes) {
        if (share != null) {
            share.setText("");
            share.setBackgroundResource(drawableRes);
        }
    }

    public void showFavorite() {
        visible(favorite, true);
    }

    /**
     * Called by the favorite tap and by the public setters below; it changes only the flag and the
     * view and reports nothing to the listener.
     */
    public void setFavoriate(boolean favorited) {
        this.favorited = favorited;
        updateFavorite();
    }

    public boolean getFavoriate() {
        return favorited;
    }

    /** Marks the page as in the favorites. */
    public void setFavorite() {
        setFavoriate(true);
    }

    public void setIsFavorited() {
        setFavoriate(true);
    }

    /** Marks the page as not in the favorites (after a failed or undone add). */
    public void restoreFavorite() {
        setFavoriate(false);
    }

    public void setAttention(boolean following) {
        this.following = following;
        // Only the text follows the state; nothing is reported here.
        if (attention != null) {
            attention.setText(following ? R.string.base_title_followed : R.string.base_title_follow);
        }
    }

    public ImageView getIvhead() {
        return head;
    }

    private void updateFavorite() {
        if (favorite != null) {
            // selected is set with the text so that selector drawables or colors on the view can
            // follow the flag.
            favorite.setSelected(favorited);
            favorite.setText(favorited ? R.string.base_title_favorited : R.string.base_title_favorite);
        }
    }

    private static void click(View view, View.OnClickListener l) {
        if (view != null) {
            view.setOnClickListener(l);
        }
    }

    private static void visible(View view, boolean visible) {
        if (view != null) {
            // Hidden views use GONE, so they take no room in the bar.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
