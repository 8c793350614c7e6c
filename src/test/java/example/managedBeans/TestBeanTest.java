package example.managedBeans;

import static org.junit.Assert.assertEquals;

import com.icesoft.faces.component.ext.RowSelectorEvent;

import example.model.TestDTO;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import javax.faces.component.UIPanel;

import org.junit.Test;

public class TestBeanTest {

    private final TestBean bean = new TestBean();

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
}
