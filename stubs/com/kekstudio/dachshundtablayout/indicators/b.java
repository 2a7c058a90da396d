// Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout, not served): the indicator the code names b
// (the layout draws its own indicator).
package com.kekstudio.dachshundtablayout.indicators;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class b implements AnimatedIndicatorInterface {
    public b(DachshundTabLayout tabLayout) {
    }
}
