/*
 * Draws a header-style table cell that shows text, plus an icon when the value is a
 * GTextIconColumnHeaderBean. It takes its colors from the table header, uses a fixed font, centers
 * the content and adds a raised bevel border, then returns itself for each call.
 */
package candle.kn3.generic;

import candle.fw.properties.FW_Properties;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * This class allows a column renderer to be specified for use in a ColumnGroup based JTable.
 * The renderer displays an icon and column text.
 *
 */
public class GTextIconColumnRenderer extends DefaultTableCellRenderer implements FW_Properties
{
	private final Font TABLE_FONT = new Font( "Dialog", Font.PLAIN, 12 );
	
	public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) 
    {
      if (table != null)
      {
        JTableHeader tableHeader = table.getTableHeader();

        // Without a table or header, the colors set on an earlier call stay in place, because this
        // one instance is reused.
        if (tableHeader != null) 
         {
          setForeground(tableHeader.getForeground());
          setBackground(tableHeader.getBackground());
         }
      }

      if (value instanceof GTextIconColumnHeaderBean) 
       {
        GTextIconColumnHeaderBean bean = (GTextIconColumnHeaderBean)value;
        setText(bean.getColumnName());
        setIcon(bean.getColumnIcon());
       }
      else 
       {
        setText(  value == null ?  "" : value.toString());
        // The icon is cleared so that an icon from an earlier bean value does not remain.
        setIcon(null);
       }

      setFont(TABLE_FONT);

      // LEADING puts the text before the icon.
      setHorizontalTextPosition(SwingConstants.LEADING);
      setHorizontalAlignment(SwingConstants.CENTER);
      setVerticalAlignment( SwingConstants.CENTER );

      setBorder(BorderFactory.createRaisedBevelBorder());

      return this;
   }
}
