/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

/** The regions "North", "South", "East", "West" and "Center". */
public class BorderLayout extends java.awt.BorderLayout {
}
