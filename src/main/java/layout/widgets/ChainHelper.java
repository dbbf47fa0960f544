/*
 * Builds a left-to-right chain from this helper's elements. Every widget is reset first. The head
 * is then anchored on the left, each neighbour is linked to the one before it, and the tail is
 * anchored on the right. Each end tries, in order, an explicit widget, a parent reference, a
 * fallback widget and a fallback parent, and otherwise uses 0. Finally the head widget receives a
 * non-default bias and an integer chain style mapped from chainStyle, because the head carries the
 * chain's settings.
 */
package layout.widgets;

import java.util.Iterator;

import layout.constraints.ConstraintState;
import layout.constraints.WidgetConstraint;

public final class ChainHelper extends ChainHelperBase {
    public ChainHelper(ConstraintState state) {
        super(state);
    }

    @Override
    public final void applyConstraints() {
        WidgetConstraint lastWidget = null;

        // Every widget is reset before any is constrained, so the linking loop below starts from
        // reset state for all elements.
        for (Object widget : this.elements) {
            this.state.widgetFor(widget).reset();
        }

        WidgetConstraint current = null;
        Iterator iterator = this.elements.iterator();
        while (iterator.hasNext()) {
            Object ref = iterator.next();
            WidgetConstraint widget = this.state.widgetFor(ref);
            // current marks the chain head; only the first element enters this block, so only it
            // gets a left anchor from the helper's targets.
            if (current == null) {
                if (this.leftObject != null) {
                    widget.setLeft(this.leftObject);
                    widget.setMargin(this.leftMargin);
                    widget.setMarginEnd(this.leftMarginEnd);
                } else if (this.leftParent != null) {
                    widget.setLeftParent(this.leftParent);
                    widget.setMargin(this.leftMargin);
                    widget.setMarginEnd(this.leftMarginEnd);
                } else if (this.fallbackLeft != null) {
                    widget.setLeft(this.fallbackLeft);
                    widget.setMargin(this.fallbackLeftMargin);
                    widget.setMarginEnd(this.fallbackLeftMarginEnd);
                } else if (this.fallbackLeftParent != null) {
                    widget.setLeftParent(this.fallbackLeftParent);
                    widget.setMargin(this.fallbackLeftMargin);
                    widget.setMarginEnd(this.fallbackLeftMarginEnd);
                } else {
                    // No left target of any kind was set, so the head is pinned with setLeft(0).
                    widget.setLeft(0);
                }
                current = widget;
            }
            // Links each element after the first to its predecessor; for elements a, b, c this
            // sets a's right to b's anchor, b's left parent to a's anchor, b's right to c's
            // anchor, and c's left parent to b's anchor.
            if (lastWidget != null) {
                lastWidget.setRight(widget.anchor);
                widget.setLeftParent(lastWidget.anchor);
            }
            lastWidget = widget;
        }

        // lastWidget is null only for an empty chain; with a single element the same widget is
        // both head and tail and gets both anchors.
        if (lastWidget != null) {
            if (this.rightObject != null) {
                lastWidget.setRight(this.rightObject);
                lastWidget.setMargin(this.rightMargin);
                lastWidget.setMarginEnd(this.rightMarginEnd);
            } else if (this.rightParent != null) {
                lastWidget.setRightParent(this.rightParent);
                lastWidget.setMargin(this.rightMargin);
                lastWidget.setMarginEnd(this.rightMarginEnd);
            } else if (this.fallbackRight != null) {
                lastWidget.setRight(this.fallbackRight);
                lastWidget.setMargin(this.fallbackRightMargin);
                lastWidget.setMarginEnd(this.fallbackRightMarginEnd);
            } else if (this.fallbackRightParent != null) {
                lastWidget.setRightParent(this.fallbackRightParent);
                lastWidget.setMargin(this.fallbackRightMargin);
                lastWidget.setMarginEnd(this.fallbackRightMarginEnd);
            } else {
                // No right target was set, so the tail falls back to setRightParent(0), mirroring
                // the left side's final case.
                lastWidget.setRightParent(0);
            }
        }

        // An empty chain has no head, so bias and style are not applied.
        if (current == null) {
            return;
        }

        // 0.5 is the default set in ChainHelperBase, and only a different value is copied onto the
        // head.
        if (this.bias != 0.5f) {
            current.bias = this.bias;
        }

        // Maps the enum ordinal to the same integer code: SPREAD to 0, SPREAD_INSIDE to 1, PACKED
        // to 2; any other ordinal leaves the head's style as it was.
        switch (this.chainStyle.ordinal()) {
            case 0:
                current.chainStyle = 0;
                break;
            case 1:
                current.chainStyle = 1;
                break;
            case 2:
                current.chainStyle = 2;
                break;
        }
    }
}
