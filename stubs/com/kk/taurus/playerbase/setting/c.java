// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.setting;

import android.content.Context;

import com.kk.taurus.playerbase.player.SysMediaPlayer;
import com.kk.taurus.playerbase.widget.plan.BaseDecoder;

import java.util.HashMap;
import java.util.Map;

/** The decoders the players choose from: a().a(id, entity) registers one, a().a(id) makes it the one used. Without
 * a registered choice, or when its class cannot be made, the players decode with the platform MediaPlayer. */
public class c {
    private static final c INSTANCE = new c();
    private final Map<Integer, DecoderTypeEntity> decoders = new HashMap<>();
    private int selected = -1;

    public static c a() {
        return INSTANCE;
    }

    public synchronized void a(int id, DecoderTypeEntity entity) {
        decoders.put(id, entity);
    }

    public synchronized void a(int id) {
        selected = id;
    }

    /** A new decoder of the chosen kind. */
    public synchronized BaseDecoder newDecoder(Context context) {
        DecoderTypeEntity entity = decoders.get(selected);
        if (entity != null && entity.getClassName() != null) {
            try {
                Object o = Class.forName(entity.getClassName()).getConstructor(Context.class).newInstance(context);
                if (o instanceof BaseDecoder) {
                    return (BaseDecoder) o;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // fall back to the platform player
            }
        }
        return new SysMediaPlayer(context);
    }
}
