/*
 * Checks the membership flow: VipActivity lists a single product, "月会员". Tapping it opens
 * VipPayActivity with the price "18.0", and the pay button then shows a dialog.
 */
package com.elnodor.screen.ui.mime.vip;

import static com.elnodor.screen.TestSupport.findText;
import static com.elnodor.screen.TestSupport.idle;
import static com.elnodor.screen.TestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.screen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void monthlyPlanOpensPayWithItsPriceAndPayShowsLoading() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // idle() runs posted work before the product count is read.
        idle();
        RecyclerView products = vip.findViewById(R.id.rv_content);
        assertEquals(1, products.getAdapter().getItemCount());
        assertNotNull(findText(products, "月会员"));
        products.getChildAt(0).performClick();
        VipPayActivity pay = startNext(vip, VipPayActivity.class);
        // The price shows in the string form of a decimal, "18.0", not "18".
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        // The test only checks that a dialog shows, not what it holds.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
