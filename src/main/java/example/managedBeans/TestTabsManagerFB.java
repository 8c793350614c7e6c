/*
 * Serializable holder of tab-set state that the page reads and writes through plain accessors: the
 * selected index starts at 0 and the placement at "top", with no checks on either.
 */
package example.managedBeans;

import com.icesoft.faces.component.paneltabset.TabChangeEvent;

import java.io.Serializable;
import java.util.List;

/**
 * This is the manager bean, providing the list of tabs and the selected
 * tab index.
 */
public class TestTabsManagerFB implements Serializable {
    private int selectedIndex = 0;
    private String tabPlacement = "top";

    /**
     * Null until setTabList runs, and getTabList hands back that same list, so a page that reads
     * it before then gets null.
     */
    private List<PanelTab> tabList;

    public void tabChangeListener(TabChangeEvent tabChangeEvent) {
        tabChangeEvent.getNewTabIndex();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getTabPlacement() {
        return tabPlacement;
    }

    public void setTabPlacement(String tabPlacement) {
        this.tabPlacement = tabPlacement;
    }

    public List<PanelTab> getTabList() {
        return tabList;
    }

    public void setTabList(List<PanelTab> tabList) {
        this.tabList = tabList;
    }
}
