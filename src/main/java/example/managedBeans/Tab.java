/*
 * Concrete subclass of PanelTab that adds nothing, so tabs can be instantiated.
 */
package example.managedBeans;

public class Tab extends PanelTab {
}
