/*
 * Keeps a tree of PointerNode objects under a root NodeParent. processChanges records a path of
 * modifier nodes, reusing the existing branch as far as it matches and growing new nodes below
 * that point. hitTestAndDispatch hit-tests the tree, runs a main pass and then a final pass over
 * the root's children, and ends with cleanUpHits.
 */
package app.pointer.input

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.t_2

internal class PointerInputNode(
    val coordinates: LayoutCoordinates,
) {
    val nodes = NodeParent()

    fun processChanges(
        changesTimeMillis: Long,
        pointerInputNodes: t_2,
    ) {
        var parent: NodeParent = nodes
        var previousMatchedNodes = true
        for (index in 0 until pointerInputNodes.e) {
            val pointerInputNode =
                pointerInputNodes[index]
            // After one element fails to match, searching stops for the rest of the path. For
            // example, with root→A→B and the path A, C, D, A is reused, C is created under A, and
            // D is created under C with no search.
            if (previousMatchedNodes) {
                // Reuse the existing child for this node while the path still matches the tree
                val children = parent.children
                var matchedNode: PointerNode? = null
                for (childIndex in 0 until children.size) {
                    val child = children.content[childIndex] as PointerNode
                    // Matching uses equality on the modifier node, and the first match wins.
                    if (child.modifierNode == pointerInputNode) {
                        matchedNode = child
                        break
                    }
                }
                if (matchedNode != null) {
                    matchedNode.isHit = true
                    matchedNode.pointerInput.add(changesTimeMillis)
                    parent = matchedNode
                    continue
                }
                previousMatchedNodes = false
            }
            val node =
                PointerNode(
                    pointerInputNode,
                )
            node.pointerInput.add(changesTimeMillis)
            parent.children.add(node)
            parent = node
        }
    }

    fun hitTestAndDispatch(
        event: InternalPointerEvent,
        isInBounds: Boolean,
    ): Boolean {
        val hitPath =
            nodes
                .hitTestChildren(
                    event.pointers,
                    coordinates,
                    event = event,
                    isInBounds = isInBounds,
                )
        // If the hit test fails, neither pass runs and cleanUpHits is skipped.
        if (!hitPath) {
            return false
        }
        val children =
            nodes
                .children
        var result = false
        for (index in 0 until children.size) {
            // The call comes before ||, so every child is dispatched even after one has returned
            // true.
            result =
                (children.content[index] as PointerNode).dispatchMainEventPass(
                    event,
                    isInBounds,
                ) || result
        }
        var finalResult = false
        for (index in 0 until children.size) {
            finalResult =
                (children.content[index] as PointerNode).dispatchFinalEventPass(
                    event,
                ) || finalResult
        }
        nodes.cleanUpHits(
            event,
        )
        // Returns true if any child reported true in either pass.
        return finalResult || result
    }
}
