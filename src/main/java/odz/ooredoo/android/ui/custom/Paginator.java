/*
 * Cuts a bundle list into pages of three entries, with one method each for credit, minutes and
 * internet bundles; all three follow the same steps. Paging bounds come from the static
 * TOTAL_NUM_ITEMS, which callers set. The list passed in must hold at least that many items, since
 * entries below it are read by index.
 */
package odz.ooredoo.android.ui.custom;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.data.network.model.CreditBundleList;
import odz.ooredoo.android.data.network.model.InternetBundleList;
import odz.ooredoo.android.data.network.model.MinutesBundleList;

/**
 * Paginator class used for generating Pages
 */
public class Paginator {
    public static int  TOTAL_NUM_ITEMS = 0;
    public static final int ITEMS_PER_PAGE = 3;
    /**
     * ITEMS_REMAINING and LAST_PAGE are static finals, fixed when the class is initialized from
     * the value TOTAL_NUM_ITEMS has then, which is 0. Setting TOTAL_NUM_ITEMS afterwards does not
     * change them.
     */
    public static final int ITEMS_REMAINING = TOTAL_NUM_ITEMS % ITEMS_PER_PAGE;
    public static final int LAST_PAGE = TOTAL_NUM_ITEMS / ITEMS_PER_PAGE;

    /**
     * Generates a pages
     * @param pageNumber the page number
     */
    public List<CreditBundleList> generatePage(int pageNumber , List<CreditBundleList> listenerList) {
        // First index of the page, so page 2 starts at item 6.
        int index = (pageNumber * ITEMS_PER_PAGE);
        List<CreditBundleList> itemList = new ArrayList<>();
        boolean pageNotFull = pageNumber == LAST_PAGE && ITEMS_REMAINING > 0;
        if (pageNotFull) {
            for (int i = index; i < (index + ITEMS_REMAINING); i++) {

            }
        }else{
            for (int i = index; i < (index + ITEMS_PER_PAGE); i++) {
                // Takes up to three items from index and stops at TOTAL_NUM_ITEMS. With 7 items,
                // page 2 yields only item 6, and a page past the end yields an empty list.
                if (i < TOTAL_NUM_ITEMS)
                    itemList.add(listenerList.get(i));
            }
        }
        return itemList;
    }

    /**
     * Same paging as generatePage, for minutes bundles.
     */
    public List<MinutesBundleList> generatePageMinute(int pageNumber , List<MinutesBundleList> listenerList) {
        int index = (pageNumber * ITEMS_PER_PAGE);
        List<MinutesBundleList> itemList = new ArrayList<>();
        boolean pageNotFull = pageNumber == LAST_PAGE && ITEMS_REMAINING > 0;
        if (pageNotFull) {
            for (int i = index; i < (index + ITEMS_REMAINING); i++) {

            }
        }else{
            for (int i = index; i < (index + ITEMS_PER_PAGE); i++) {
                if (i < TOTAL_NUM_ITEMS)
                    itemList.add(listenerList.get(i));
            }
        }
        return itemList;
    }

    /**
     * Same paging as generatePage, for internet bundles.
     */
    public List<InternetBundleList> generatePageInternet(int pageNumber , List<InternetBundleList> listenerList) {
        int index = (pageNumber * ITEMS_PER_PAGE);
        List<InternetBundleList> itemList = new ArrayList<>();
        boolean pageNotFull = pageNumber == LAST_PAGE && ITEMS_REMAINING > 0;
        if (pageNotFull) {
            for (int i = index; i < (index + ITEMS_REMAINING); i++) {

            }
        }else{
            for (int i = index; i < (index + ITEMS_PER_PAGE); i++) {
                if (i < TOTAL_NUM_ITEMS)
                    itemList.add(listenerList.get(i));
            }
        }
        return itemList;
    }
}
