// Stand-in for the host client's panel framework (candle.kjr.panel): a panel built from a view
// definition, one row per widget { name, type, label } and one row { "HANDLER", class name }.
// A JPanel row holds the widgets of the rows after it; the others are laid out one per line.
package candle.kjr.panel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class CPanel extends JPanel
{
  private final Map<String, Component> components = new LinkedHashMap<String, Component>();
  private CPanelHandler handler = null;

  public CPanel(Object[][] view)
  {
    super(new BorderLayout());
    for (Object[] row : view)
      if (row[0].equals("HANDLER"))
        handler = (CPanelHandler) create((String) row[1]);
    if (handler instanceof CPanelBaseHandler)
      ((CPanelBaseHandler) handler).setPanel(this);
    if (handler != null)
      handler.beforePanelBuilt(null);

    Container container = new JPanel(new GridBagLayout());
    add(container, BorderLayout.CENTER);
    GridBagConstraints at = new GridBagConstraints();
    at.insets = new Insets(2, 4, 2, 4);
    at.anchor = GridBagConstraints.WEST;
    at.gridy = 0;
    for (Object[] row : view)
    {
      if (row[0].equals("HANDLER"))
        continue;
      String type = (String) row[1];
      JComponent widget = (JComponent) create(type.equals("FixedLengthTextField") ? "candle.kjr.swing." + type : "javax.swing." + type);
      widget.setName((String) row[0]);
      components.put((String) row[0], widget);
      String label = row.length > 2 ? (String) row[2] : null;
      at.gridx = 0;
      at.gridwidth = 1;
      at.weightx = at.weighty = 0;
      at.fill = GridBagConstraints.NONE;
      if (widget.getClass() == JPanel.class)
      {
        at.gridwidth = 2;
        at.weightx = at.weighty = 1;
        at.fill = GridBagConstraints.BOTH;
        container.add(widget, at);
        at.gridy++;
        container = widget;
        container.setLayout(new GridBagLayout());
        continue;
      }
      if (widget instanceof JTextField)
        ((JTextField) widget).setColumns(20);
      if (widget instanceof AbstractButton)
        ((AbstractButton) widget).setText(label);
      else if (widget instanceof JScrollPane)
      {
        if (label != null)
          container.add(new JLabel(label), at);
        at.gridy++;
        widget.setPreferredSize(new Dimension(400, 150));
        at.gridwidth = 2;
        at.weightx = at.weighty = 1;
        at.fill = GridBagConstraints.BOTH;
      }
      else
      {
        if (label != null)
          container.add(new JLabel(label), at);
        at.gridx = 1;
        at.weightx = 1;
        at.fill = GridBagConstraints.HORIZONTAL;
      }
      container.add(widget, at);
      at.gridy++;
    }

    if (handler != null)
      handler.afterPanelBuilt();
  }

  private static Object create(String className)
  {
    try
    {
      return Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("cannot create " + className, e);
    }
  }

  public CPanelHandler getClassHandler()
  {
    return handler;
  }

  /** The widget registered under the name, or null. */
  public Component getComponent(String name)
  {
    return components.get(name);
  }

  public Enumeration getComponentKeys()
  {
    return Collections.enumeration(components.keySet());
  }

  public void setData(Object pool)
  {
    if (handler != null)
      handler.setData(pool);
  }

  public void getData()
  {
    if (handler != null)
      handler.getData();
  }

  /** Releases the handler once; later calls do nothing. */
  public void cleanup()
  {
    CPanelHandler released = handler;
    handler = null;
    if (released != null)
      released.cleanup();
  }
}
