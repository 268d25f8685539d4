/*
 * Mutable record of one stat event's start and end times and the selected values, which
 * StatReporter copies into JSON fields.
 */
package stats;

public final class StatEvent {

    public long startTime;
    public long endTime;
    public String action;
    public String prodType;
    public String prodTemplate;
    public String prodStyle;
    public String interactType;
    public String materialType;
    public String orientationType;
}
