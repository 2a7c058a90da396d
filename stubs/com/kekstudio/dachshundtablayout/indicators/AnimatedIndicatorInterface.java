// Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout, not served): an animated tab indicator.
package com.kekstudio.dachshundtablayout.indicators;

public interface AnimatedIndicatorInterface {
}
