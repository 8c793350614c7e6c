/*
 * Holds two text values and a selection flag for one table row as a serializable JavaBean, read
 * and written only through its getters and setters.
 */
package example.model;

import java.io.Serializable;

/**
 * One row of TestBean's table; selected is set by the row selector.
 */
public class TestDTO implements Serializable {

    private String column1;
    private String column2;
    /**
     * False until a setter changes it.
     */
    private boolean selected;

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public String getColumn2() {
        return column2;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
