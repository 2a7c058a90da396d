package com.dravenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravenix.util.MallUrlHelper.MallUrlType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What a url of a mall page stands for decides whether the app opens a screen of its own for it:
 * each page's url is read back as that page, the more particular routes first, notice words as
 * notices, anything else as a general page.
 */
@RunWith(RobolectricTestRunner.class)
public class MallUrlHelperTest {

    private final String base = MallUrlHelper.baseUrl;

    @After
    public void restoreDomain() {
        MallUrlHelper.setMallDomain(base);
    }

    @Test
    public void eachPageUrlIsReadBackAsItsPage() {
        for (MallUrlType type : new MallUrlType[]{MallUrlType.ADDRESS_LIST, MallUrlType.ADDRESS_ADD,
                MallUrlType.ORDER_CONFIRM, MallUrlType.VOUCHER_HELP, MallUrlType.HELP, MallUrlType.ADD_CART,
                MallUrlType.CART_NUM, MallUrlType.MY_GOODS_ORDERS}) {
            assertEquals(type, MallUrlHelper.getUrlType(MallUrlHelper.getUrl(type)));
        }
        assertEquals(MallUrlType.PRODUCT_VIEW,
                MallUrlHelper.getUrlType(MallUrlHelper.buildUrl(MallUrlType.PRODUCT_VIEW, 3071)));
        assertEquals(base + "#!/commerce/item/3071/", MallUrlHelper.buildUrl(MallUrlType.PRODUCT_VIEW, 3071));
    }

    @Test
    public void noticesAndOtherPagesOpenNoScreen() {
        assertEquals(MallUrlType.LOADING_END, MallUrlHelper.getUrlType("loadingEnd"));
        assertTrue(MallUrlHelper.isNoticeType(MallUrlType.LOADING_END));
        assertTrue(MallUrlHelper.isInPageType(MallUrlHelper.getUrlType("login")));
        assertEquals(MallUrlType.GENERAL, MallUrlHelper.getUrlType(base + "#!/mall/index/"));
        assertEquals(MallUrlType.GENERAL, MallUrlHelper.getUrlType(null));
        assertFalse(MallUrlHelper.isInPageType(MallUrlType.PRODUCT_VIEW));
    }

    @Test
    public void theStartDataMovesTheMallToItsDomain() {
        MallUrlHelper.setMallDomain("shop.example");
        assertEquals("https://shop.example/#!/commerce/address/list/", MallUrlHelper.getUrl(MallUrlType.ADDRESS_LIST));
        MallUrlHelper.setMallDomain("");
        assertEquals("https://shop.example/", MallUrlHelper.BASE_URL);
    }
}
