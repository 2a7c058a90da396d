// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.g;

import com.kk.taurus.playerbase.receiver.PlayerStateGetter;

/** The name one build gives PlayerStateGetter. */
public interface n extends PlayerStateGetter {
    static n of(final PlayerStateGetter getter) {
        if (getter == null || getter instanceof n) {
            return (n) getter;
        }
        return new n() {
            @Override
            public int getState() {
                return getter.getState();
            }

            @Override
            public int getCurrentPosition() {
                return getter.getCurrentPosition();
            }

            @Override
            public int getDuration() {
                return getter.getDuration();
            }

            @Override
            public int getBufferPercentage() {
                return getter.getBufferPercentage();
            }

            @Override
            public boolean isBuffering() {
                return getter.isBuffering();
            }
        };
    }
}
