/*
 * Abstract bean holding one tab's three string properties, its label, include file and id, each
 * read and written through a plain getter and setter with no checks, so any of them may stay null.
 */
package example.managedBeans;

/**
 * Configurable tab translatable to a paneltab.
 */
public abstract class PanelTab<I> {

    private String label;
    private String includeFile;
    private String id;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIncludeFile() {
        return includeFile;
    }

    public void setIncludeFile(String includeFile) {
        this.includeFile = includeFile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
