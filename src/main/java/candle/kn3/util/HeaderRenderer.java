/*
 * Renders a table header cell as a fresh label showing the value's text, centered both ways, with
 * a raised bevel border and a plain 12-point Dialog font.
 */
package candle.kn3.util;

import candle.fw.properties.FW_Properties;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class HeaderRenderer
		implements TableCellRenderer, FW_Properties
{

	/**
	 * One Font instance is shared by every label this renderer creates.
	 */
	private static final Font TABLE_FONT =
		new Font("Dialog", Font.PLAIN, 12);

	/*
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(
		JTable table, Object value,
		boolean isSelected, boolean hasFocus,
		int row, int column)
	{
		// A new label is built on each call, so no state carries between cells; a null value
		// throws here.
		JLabel tableLabel = new JLabel(value.toString());
		tableLabel.setFont(TABLE_FONT);
		tableLabel.setBorder(
			BorderFactory.createRaisedBevelBorder());
		tableLabel
				.setHorizontalAlignment(SwingConstants.CENTER);
		tableLabel
				.setVerticalAlignment(SwingConstants.CENTER);

		return tableLabel;
	}

}
