/*
 * View-scoped JSF backing bean for an ICEfaces demo page: the constructor fills a table list with
 * eleven fixed rows, and the other members are properties and listeners the page binds to. The
 * converted-date text is built in two steps on each submit: validatorTest empties it and appends a
 * note, then createMessageString appends the entered date and turns on its display flag. The other
 * methods return fixed navigation outcomes, print to standard output, add a faces message or set
 * the error dialog flag.
 */
package example.managedBeans;

import com.icesoft.faces.component.datapaginator.DataPaginator;
import com.icesoft.faces.component.ext.RowSelectorEvent;

import example.model.TestDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.AjaxBehaviorEvent;

/**
 * Trivial JSF ManagedBean to demonstrate ICEfaces components.
 */
@ManagedBean
@ViewScoped
public class TestBean implements Serializable {

    /**
     * Created eagerly so the constructor can fill it; setTestDataList swaps in the caller's list,
     * and the getter then returns that list as is.
     */
    private List<TestDTO> testDataList = new ArrayList<TestDTO>();
    private int testSelectedRow;
    private DataPaginator testDataPaginator;
    private boolean showErrorDialog = false;
    private Date testStartDate;
    private boolean showConvertedDateMessage = false;

    /**
     * Set to an empty string in setupTestData before any other method runs, because validatorTest
     * calls isEmpty on it and createMessageString appends to it.
     */
    private String convertedDateMessage;

    public TestBean() {
        setupTestData();
    }

    /**
     * Adds eleven rows in order, where row n holds "n-1" and "n-2"; for example, the last row
     * holds "11-1" and "11-2".
     */
    private void setupTestData() {

        convertedDateMessage = new String();

        TestDTO test1 = new TestDTO();
        test1.setColumn1("1-1");
        test1.setColumn2("1-2");

        TestDTO test2 = new TestDTO();
        test2.setColumn1("2-1");
        test2.setColumn2("2-2");

        TestDTO test3 = new TestDTO();
        test3.setColumn1("3-1");
        test3.setColumn2("3-2");

        TestDTO test4 = new TestDTO();
        test4.setColumn1("4-1");
        test4.setColumn2("4-2");

        TestDTO test5 = new TestDTO();
        test5.setColumn1("5-1");
        test5.setColumn2("5-2");

        TestDTO test6 = new TestDTO();
        test6.setColumn1("6-1");
        test6.setColumn2("6-2");

        TestDTO test7 = new TestDTO();
        test7.setColumn1("7-1");
        test7.setColumn2("7-2");

        TestDTO test8 = new TestDTO();
        test8.setColumn1("8-1");
        test8.setColumn2("8-2");

        TestDTO test9 = new TestDTO();
        test9.setColumn1("9-1");
        test9.setColumn2("9-2");

        TestDTO test10 = new TestDTO();
        test10.setColumn1("10-1");
        test10.setColumn2("10-2");

        TestDTO test11 = new TestDTO();
        test11.setColumn1("11-1");
        test11.setColumn2("11-2");
        
        testDataList.add(test1);
        testDataList.add(test2);
        testDataList.add(test3);
        testDataList.add(test4);
        testDataList.add(test5);
        testDataList.add(test6);
        testDataList.add(test7);
        testDataList.add(test8);
        testDataList.add(test9);
        testDataList.add(test10);
        testDataList.add(test11);
    }

    public void validatorTest(FacesContext fc, UIComponent component, Object parameters) {
        // JSF runs validation before it updates model values, so this prints the date stored by an
        // earlier request, or null if none has been stored yet.
        System.out.println("Date Validator : " + getTestStartDate());

        // Any earlier text is dropped here, so after the next line the message is always exactly
        // the validator's note; a null message would throw NullPointerException on isEmpty.
        if (!convertedDateMessage.isEmpty()) {
            convertedDateMessage = new String();
        }

        convertedDateMessage = convertedDateMessage + " <this portion has been added by date time entry validator>";
    }

    public void processAjaxBehavior(AjaxBehaviorEvent event) throws AbortProcessingException {
        // The null client id makes this a global message, with summary INFO and the detail text
        // below.
        FacesContext.getCurrentInstance().addMessage(null, new FacesMessage("INFO", "Ajax behaviour event listener work"));
    }

    /**
     * Example: a message of " <note>" becomes " <note> Converted date: " followed by the Date's
     * toString text, or by "null" when no date is set; returning null keeps JSF on the current
     * view.
     */
    public String createMessageString() {
        convertedDateMessage = convertedDateMessage + " Converted date: " + getTestStartDate();
        setShowConvertedDateMessage(true);
        return null;
    }

    /**
     * Returns a fixed outcome string, which JSF resolves to the target view.
     */
    public String navigateBrokenAction() {
        return "navigateBroken";
    }

    public String navigateWorkingAction() {
        return "navigateWorking";
    }

    public String navigateWorking2Action() {
        return "navigateWorking2";
    }

    /**
     * Keeps the request busy while it prints 0 through 99999 to standard output, so the response
     * comes back only after the loop ends.
     */
    public void testBusyIndicator(ActionEvent ae) {
        for (int i = 0; i < 100000; i++) {
            System.out.println(i);
        }
    }

    public void testRowSelectionListener(RowSelectorEvent event) {
        System.out.println("Row selected: " + event.getRow());
    }

    /**
     * Shows error dialog
     */
    public void showErrorDialog() {
        showErrorDialog = true;
    }

    /**
     * Clears error dialog
     */
    public void clearErrorDialog() {
        showErrorDialog = false;
    }

    public List<TestDTO> getTestDataList() {
        return testDataList;
    }

    public void setTestDataList(List<TestDTO> testDataList) {
        this.testDataList = testDataList;
    }

    public int getTestSelectedRow() {
        return testSelectedRow;
    }

    public void setTestSelectedRow(int testSelectedRow) {
        this.testSelectedRow = testSelectedRow;
    }

    public DataPaginator getTestDataPaginator() {
        return testDataPaginator;
    }

    public void setTestDataPaginator(DataPaginator testDataPaginator) {
        this.testDataPaginator = testDataPaginator;
    }

    public boolean isShowErrorDialog() {
        return showErrorDialog;
    }

    public void setShowErrorDialog(boolean showErrorDialog) {
        this.showErrorDialog = showErrorDialog;
    }

    public Date getTestStartDate() {
        return testStartDate;
    }

    public void setTestStartDate(Date testStartDate) {
        this.testStartDate = testStartDate;
    }

    public boolean isShowConvertedDateMessage() {
        return showConvertedDateMessage;
    }

    public void setShowConvertedDateMessage(boolean showConvertedDateMessage) {
        this.showConvertedDateMessage = showConvertedDateMessage;
    }

    public String getConvertedDateMessage() {
        return convertedDateMessage;
    }

    public void setConvertedDateMessage(String convertedDateMessage) {
        this.convertedDateMessage = convertedDateMessage;
    }
}
