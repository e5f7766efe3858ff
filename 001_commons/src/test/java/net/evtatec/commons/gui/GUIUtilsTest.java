/*
 * Exercises GUIUtils on components that are mostly never shown. It covers centring a window over a
 * parent or the screen, expanding and collapsing a tree, fitting table columns and the viewport,
 * finding the owning frame or dialog, and adding to a GridBagLayout.
 */
package net.evtatec.commons.gui;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.JWindow;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class GUIUtilsTest
{
  @Test
  public void center() {
    JFrame frmlParent = new JFrame();
    frmlParent.setBounds( 100, 50, 800, 600);
    JWindow winlChild = new JWindow();
    winlChild.setSize( 400, 300);
    // The child is placed at the parent's corner plus half the size difference: 100 + (800 - 400)
    // / 2 = 300 and 50 + (600 - 300) / 2 = 200.
    GUIUtils.center( winlChild, frmlParent);
    assertEquals( new Point( 300, 200), winlChild.getLocation());

    Dimension dimlScreen = Toolkit.getDefaultToolkit().getScreenSize();
    Point ptlScreenCenter = new Point( (dimlScreen.width - 400) / 2, (dimlScreen.height - 300) / 2);
    GUIUtils.center( winlChild, null);
    assertEquals( ptlScreenCenter, winlChild.getLocation());

    // A parent narrower than the child (300 against 400) makes center fall back to the screen.
    frmlParent.setSize( 300, 600);
    GUIUtils.center( winlChild, frmlParent);
    assertEquals( ptlScreenCenter, winlChild.getLocation());
  }

  @Test
  public void expandAllAndCollapse() {
    DefaultMutableTreeNode objlRoot = new DefaultMutableTreeNode( "root");
    DefaultMutableTreeNode objlChild = new DefaultMutableTreeNode( "child");
    objlRoot.add( objlChild);
    objlChild.add( new DefaultMutableTreeNode( "leaf"));
    JTree trelTree = new JTree( objlRoot);
    TreePath objlChildPath = new TreePath( new Object[] { objlRoot, objlChild });

    // expandAll reaches the nested child, and collapsing closes even row 0, the root.
    GUIUtils.expandAll( trelTree, true);
    assertTrue( trelTree.isExpanded( objlChildPath));
    GUIUtils.expandAll( trelTree, false);
    assertFalse( trelTree.isExpanded( objlChildPath));
    assertFalse( trelTree.isExpanded( 0));
  }

  @Test
  public void tableSizes() {
    // Column 0 holds long text and column 1 single letters, so fitting puts them on either side of
    // 75, the default column width.
    JTable tbllTable = new JTable( new Object[][] { { "a rather long piece of text in a cell", "x" },
        { "b", "y" }, { "c", "z" } }, new Object[] { "long", "short" });
    GUIUtils.sizeColumnsToFit( tbllTable);
    assertTrue( tbllTable.getColumnModel().getColumn( 0).getPreferredWidth() > 75);
    assertTrue( tbllTable.getColumnModel().getColumn( 1).getPreferredWidth() < 75);

    tbllTable.setRowHeight( 16);
    // Ten rows at 16 gives 160. Asking for 2 gives 48, the table's own 3 rows, so the shown
    // numbers fit taking the larger of the requested count and the table's row count.
    GUIUtils.setPreferredScrollableViewportSize( tbllTable, 10);
    assertEquals( 160, tbllTable.getPreferredScrollableViewportSize().height);
    GUIUtils.setPreferredScrollableViewportSize( tbllTable, 2);
    assertEquals( 48, tbllTable.getPreferredScrollableViewportSize().height);
    assertEquals( tbllTable.getPreferredSize().width, tbllTable.getPreferredScrollableViewportSize().width);
  }

  @Test
  public void findOwners() {
    JFrame frmlFrame = new JFrame();
    JLabel lbllInFrame = new JLabel();
    frmlFrame.getContentPane().add( lbllInFrame);
    JDialog dlglDialog = new JDialog();
    JLabel lbllInDialog = new JLabel();
    dlglDialog.getContentPane().add( lbllInDialog);

    // Each finder returns only its own window kind: a label in a dialog has no owning frame, and
    // null gives null.
    assertSame( frmlFrame, GUIUtils.findOwningJFrame( lbllInFrame));
    assertSame( dlglDialog, GUIUtils.findOwningJDialog( lbllInDialog));
    assertNull( GUIUtils.findOwningJFrame( lbllInDialog));
    assertNull( GUIUtils.findOwningJDialog( lbllInFrame));
    assertNull( GUIUtils.findOwningJFrame( null));
  }

  @Test
  public void gridBagAdd() {
    GridBagLayout objlLayout = new GridBagLayout();
    JPanel pnllPanel = new JPanel( objlLayout);
    JLabel lbllLabel = new JLabel();
    // The four numbers go in as row, column, height, width: 2, 3, 1, 4 become gridy 2, gridx 3,
    // gridheight 1, gridwidth 4.
    GUIUtils.add( pnllPanel, lbllLabel, objlLayout, new GridBagConstraints(), 2, 3, 1, 4);

    GridBagConstraints gbclPlaced = objlLayout.getConstraints( lbllLabel);
    assertSame( pnllPanel, lbllLabel.getParent());
    assertEquals( 2, gbclPlaced.gridy);
    assertEquals( 3, gbclPlaced.gridx);
    assertEquals( 1, gbclPlaced.gridheight);
    assertEquals( 4, gbclPlaced.gridwidth);
    // The method also sets a north-west anchor, horizontal fill and zero x weight on the
    // constraints.
    assertEquals( GridBagConstraints.NORTHWEST, gbclPlaced.anchor);
    assertEquals( GridBagConstraints.HORIZONTAL, gbclPlaced.fill);
    assertEquals( 0.0, gbclPlaced.weightx, 0.0);
  }
}
