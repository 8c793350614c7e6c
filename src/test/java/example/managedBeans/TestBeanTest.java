/*
 * Exercises TestBean through its public methods: the table rows it builds, text it prints to
 * System.out, the converted-date message, the dialog flag, a Faces message and its navigation
 * outcomes checked against faces-config.xml and the webapp pages. JUnit builds a fresh test
 * instance, and so a fresh bean, for each test method.
 */
package example.managedBeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.icesoft.faces.component.ext.RowSelectorEvent;

import example.model.TestDTO;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;

import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;

import org.junit.Test;

public class TestBeanTest {

    private final TestBean bean = new TestBean();

    /**
     * Swaps System.out for an autoflushing buffer while job runs and restores the original in
     * finally, so a failing job still leaves console output intact; returns everything printed
     * meanwhile.
     */
    private String printedBy(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void tableHoldsElevenRowsAndLogsTheSelectedRow() {
        List<TestDTO> rows = bean.getTestDataList();
        assertEquals(11, rows.size());
        assertEquals("1-1", rows.get(0).getColumn1());
        assertEquals("11-2", rows.get(10).getColumn2());

        String printed = printedBy(() -> bean.testRowSelectionListener(new RowSelectorEvent(new UIPanel(), 2, true)));
        assertEquals("Row selected: 2", printed.trim());
    }

    @Test
    public void convertedDateMessageStartsAfterTheValidatorsPortionEachTime() {
        Date date = new Date(0);
        bean.setTestStartDate(date);
        // Two validate-then-build rounds must still yield one copy of the validator's portion, so
        // the message is expected to be rebuilt each time rather than appended to.
        for (int i = 0; i < 2; i++) {
            printedBy(() -> bean.validatorTest(null, null, date));
            bean.createMessageString();
        }
        assertEquals(" <this portion has been added by date time entry validator> Converted date: " + date,
                bean.getConvertedDateMessage());
        assertTrue(bean.isShowConvertedDateMessage());
    }

    /**
     * setCurrentInstance is protected static, so this never-instantiated abstract subclass exposes
     * it for installing the mock context.
     */
    private abstract static class CurrentFacesContext extends FacesContext {
        static void set(FacesContext context) {
            setCurrentInstance(context);
        }
    }

    @Test
    public void ajaxBehaviourAddsItsMessage() {
        FacesContext context = mock(FacesContext.class);
        CurrentFacesContext.set(context);
        try {
            bean.processAjaxBehavior(null);
        } finally {
            // The current instance is thread-local; clearing it keeps the mock out of later tests
            // on this thread.
            CurrentFacesContext.set(null);
        }
        verify(context).addMessage(isNull(), argThat(m -> "Ajax behaviour event listener work".equals(m.getDetail())));
    }

    @Test
    public void errorDialogOpensAndCloses() {
        bean.showErrorDialog();
        assertTrue(bean.isShowErrorDialog());
        bean.clearErrorDialog();
        assertFalse(bean.isShowErrorDialog());
    }

    @Test
    public void busyLoopPrintsNoughtTo99999() {
        // Splits on any line break; String.split drops the trailing empty piece, so printing 0
        // through 99999 gives exactly 100000 lines.
        String[] lines = printedBy(() -> bean.testBusyIndicator(null)).split("\\R");
        assertEquals(100000, lines.length);
        assertEquals("99999", lines[99999]);
    }

    @Test
    public void eachNavigationOutcomeRedirectsToItsOwnPage() throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // project root.
        String config = new String(Files.readAllBytes(Paths.get("src/main/webapp/WEB-INF/faces-config.xml")));
        for (String outcome : new String[] {bean.navigateBrokenAction(), bean.navigateWorkingAction(), bean.navigateWorking2Action()}) {
            // Needs the three elements adjacent with no whitespace between them, and a page named
            // after the outcome.
            assertTrue(config.contains("<from-outcome>" + outcome + "</from-outcome><to-view-id>/" + outcome + ".xhtml</to-view-id><redirect/>"));
            assertTrue(Files.exists(Paths.get("src/main/webapp", outcome + ".xhtml")));
        }
    }
}
