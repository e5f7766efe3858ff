/*
 * Static helpers for Swing screens: expanding or collapsing a whole tree, centering a window,
 * sizing table columns and viewports, finding the frame or dialog that holds a component, and
 * placing components in a GridBagLayout. The add overloads form a chain in which each shorter form
 * fills in defaults and calls the next, ending in one method that writes every constraint and adds
 * the component.
 */
package net.evtatec.commons.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class GUIUtils
{
    /**
     * Gaps in pixels on each side of a cell; NO_INSETS is the default the shorter add overloads
     * pass on.
     */
    public static final Insets NO_INSETS = new Insets(0, 0, 0, 0);
    public static final Insets SMALL_INSETS = new Insets(1, 1, 1, 1);
    public static final Insets MED_INSETS = new Insets(3, 3, 3, 3);
    public static final Insets MED_LARGE_INSETS = new Insets(5, 5, 5, 5);

    private GUIUtils()
    {
    }

    /**
     * Starts from the model's root, which must be a TreeNode, so every path in the tree is
     * expanded or collapsed.
     */
    public static void expandAll(final JTree aTree, boolean aExpand)
    {
        TreeNode root = (TreeNode)aTree.getModel().getRoot();

        expandAll(aTree, new TreePath(root), aExpand);
    }

    /**
     * Recurses depth first and acts on a node only after all its children, so the deepest paths
     * are handled first and the starting path last. A leaf has no children, so the loop body does
     * not run for it.
     */
    private static void expandAll(final JTree aTree,
                                  final TreePath aParent,
                                  final boolean aExpand)
    {
        TreeNode node = (TreeNode) aParent.getLastPathComponent();

        if (node.getChildCount() >= 0)
        {
            for (Enumeration e = node.children(); e.hasMoreElements();)
            {
                TreeNode child = (TreeNode) e.nextElement();
                TreePath path = aParent.pathByAddingChild(child);

                GUIUtils.expandAll(aTree, path, aExpand);
            }
        }

        if (aExpand)
            aTree.expandPath(aParent);
        else
            aTree.collapsePath(aParent);
    }

    /**
     * Centers the child on the parent, or on the screen when the parent is null or the child is at
     * least as wide or tall as the parent. For example a 400x300 child over an 800x600 parent at
     * (100,50) lands at (300,200). On an axis where the child is bigger than the screen the offset
     * is 0, so it starts at the screen edge.
     */
    public static void center(final Window winaChild, final Window winaParent)
    {
        final Dimension dimlMySize = winaChild.getSize();
        Point ptlUpperLeft;
        Dimension dimlParentSize;

        if (winaParent == null)
        {
            dimlParentSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
            ptlUpperLeft = new Point(0, 0);
        }
        else
        {
            dimlParentSize = winaParent.getSize();
            ptlUpperLeft = winaParent.getLocation();

            if (dimlMySize.width >= dimlParentSize.width ||
                    dimlMySize.height >= dimlParentSize.height)
            {
                dimlParentSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                ptlUpperLeft = new Point(0, 0);
            }
        }

        int ilX;
        int ilY;

        if (dimlParentSize.width >= dimlMySize.width)
            ilX = (dimlParentSize.width - dimlMySize.width) / 2;
        else
            ilX = 0;

        if (dimlParentSize.height >= dimlMySize.height)
            ilY = (dimlParentSize.height - dimlMySize.height) / 2;
        else
            ilY = 0;

        ilX += ptlUpperLeft.x;
        ilY += ptlUpperLeft.y;

        winaChild.setLocation(ilX, ilY);
    }

    /**
     * Sets each column's preferred width to the widest preferred width among its rendered cells,
     * preparing the renderer for every row, so the cost grows with rows times columns. Cell widths
     * 40, 75 and 60 give 75; a table with no rows gives 0.
     */
    public static void sizeColumnsToFit(JTable objaTable)
    {
        TableColumn objlColumn;
        TableColumnModel objlColumnModel = objaTable.getColumnModel();
        int ilMaxPreferredWidth;
        int ilWidth;
        int n = objlColumnModel.getColumnCount();

        for (int i = 0; i < n; i++)
        {
            objlColumn = objlColumnModel.getColumn(i);

            objlColumn.sizeWidthToFit();

            ilMaxPreferredWidth = 0;

            int m = objaTable.getRowCount();

            for (int j = 0; j < m; j++)
            {
                ilWidth = objaTable.prepareRenderer(
                        objaTable.getCellRenderer(j, i), j, i)
                        .getPreferredSize().width;

                if (ilWidth > ilMaxPreferredWidth)
                    ilMaxPreferredWidth = ilWidth;
            }

            objlColumn.setPreferredWidth(ilMaxPreferredWidth);
        }
    }

    /**
     * Height is row height times the larger of the minimum rows and the actual row count: with
     * 16-pixel rows and a minimum of 5, three rows give 80 and twelve give 192. Width is the
     * table's own preferred width.
     */
    public static void setPreferredScrollableViewportSize(
            final JTable objaTable, final int iaMinViewableRows)
    {
        int ilPreferredViewableRows =
                Math.max(iaMinViewableRows, objaTable.getRowCount());
        int ilPreferredHeight = objaTable.getRowHeight() * ilPreferredViewableRows;

        objaTable.setPreferredScrollableViewportSize(new Dimension(objaTable
                .getPreferredSize().width, ilPreferredHeight));
    }

    /**
     * The search starts at the component's parent, so a JFrame passed in is not returned itself;
     * the result is null for a null component or when no ancestor is a JFrame.
     */
    public static JFrame findOwningJFrame(final Component objaComponent)
    {
        Component objlParent = null;

        if (objaComponent != null)
        {
            objlParent = objaComponent.getParent();

            while (objlParent != null && !(objlParent instanceof JFrame))
                objlParent = objlParent.getParent();
        }

        return (JFrame)objlParent;
    }

    /**
     * Same walk as findOwningJFrame, stopping at the first JDialog ancestor, or null if there is
     * none.
     */
    public static JDialog findOwningJDialog(final Component objaComponent)
    {
        Component objlParent = null;

        if (objaComponent != null)
        {
            objlParent = objaComponent.getParent();

            while (objlParent != null && !(objlParent instanceof JDialog))
            {
                objlParent = objlParent.getParent();
            }
        }

        return (JDialog)objlParent;
    }

    /**
     * Places the component in a single cell; in every overload row comes before column and height
     * before width.
     */
    public static void add(Container objaCon,
                           Component objaComp,
                           GridBagLayout gblaLayout,
                           GridBagConstraints gbcaConstraints,
                           int iaRow,
                           int iaCol)
    {
        add(objaCon, objaComp, gblaLayout, gbcaConstraints, iaRow, iaCol, 1, 1);
    }

    public static void add(Container objaCon,
                           Component objaComp,
                           GridBagLayout gblaLayout,
                           GridBagConstraints gbcaConstraints,
                           int iaRow,
                           int iaCol,
                           int iaHeight,
                           int iaWidth)
    {
        // Defaults to the top-left anchor, horizontal fill and no insets.
        add(objaCon, objaComp, gblaLayout, gbcaConstraints, iaRow, iaCol,
                iaHeight, iaWidth, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, NO_INSETS);
    }

    public static void add(Container objaCon,
                           Component objaComp,
                           GridBagLayout gblaLayout,
                           GridBagConstraints gbcaConstraints,
                           int iaRow,
                           int iaCol,
                           int iaHeight,
                           int iaWidth,
                           int iaAnchor,
                           int iaFill)
    {
        add(objaCon, objaComp, gblaLayout, gbcaConstraints, iaRow, iaCol,
                iaHeight, iaWidth, iaAnchor, iaFill, NO_INSETS);
    }

    public static void add(Container objaCon,
                           Component objaComp,
                           GridBagLayout gblaLayout,
                           GridBagConstraints gbcaConstraints,
                           int iaRow,
                           int iaCol,
                           int iaHeight,
                           int iaWidth,
                           int iaAnchor,
                           int iaFill,
                           Insets iaInsets)
    {
        // Both weights are 0 here, so these cells take no share of extra space when the container
        // grows.
        add(objaCon, objaComp, gblaLayout, gbcaConstraints, iaRow, iaCol,
                iaHeight, iaWidth, 0, 0, iaAnchor, iaFill, iaInsets);
    }

    public static void add(Container objaCon,
                           Component objaComp,
                           GridBagLayout gblaLayout,
                           GridBagConstraints gbcaConstraints,
                           int iaRow,
                           int iaCol,
                           int iaHeight,
                           int iaWidth,
                           double aWeightX,
                           double aWeightY,
                           int iaAnchor,
                           int iaFill,
                           Insets iaInsets)
    {
        // The caller's constraints object is overwritten on each call; GridBagLayout keeps its own
        // copy on setConstraints, so the same object can be reused for the next component. The
        // container must be using this layout for the stored constraints to apply.
        gbcaConstraints.gridy = iaRow;
        gbcaConstraints.gridx = iaCol;
        gbcaConstraints.gridwidth = iaWidth;
        gbcaConstraints.gridheight = iaHeight;
        gbcaConstraints.anchor = iaAnchor;
        gbcaConstraints.weightx = aWeightX;
        gbcaConstraints.weighty = aWeightY;
        gbcaConstraints.fill = iaFill;
        gbcaConstraints.insets = iaInsets;

        gblaLayout.setConstraints(objaComp, gbcaConstraints);
        objaCon.add(objaComp);
    }
}
