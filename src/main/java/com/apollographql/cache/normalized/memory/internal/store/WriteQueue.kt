/*
 * Keeps cache nodes in write order as a circular doubly linked list that runs through each node's
 * own write-queue links, with the head sentinel closing the ring. add first unlinks a node from
 * wherever it sits and then appends it at the tail, so adding a queued node again moves it to the
 * back. peek and poll read from the front. A node whose next link is NullEntry.instance counts as
 * outside the queue, so every removal path resets both links to it.
 */
package com.apollographql.cache.normalized.memory.internal.store

import cache.EntryQueue
import app.cache.memory.Node
import cache.NullEntry
import cache.QueueHead
import app.network8.AppUtils

internal class WriteQueue : EntryQueue {
  // Sentinel entry; in an empty queue it links to itself.
  private val head: QueueHead = QueueHead(1)

  override fun peek(): Node? {
    val queueHead = head
    var peek: Node? = queueHead.getNextInWriteQueue()

    // An empty ring links the head to itself, so getting the head back here means there is no
    // element.
    if (peek === queueHead) {
      peek = null
    }
    return peek
  }

  override fun poll(): Node? {
    val queueHead = head
    var peek = queueHead.getNextInWriteQueue()

    if (peek === queueHead) {
      return null
    } else {
      val element = peek
      // Links the neighbours to each other, taking the element out of the queue.
      AppUtils.disconnect(element.getPreviousInWriteQueue(), element.getNextInWriteQueue())

      // Resetting both links marks the node as detached, and contains relies on that.
      element.setNextInWriteQueue(NullEntry.instance)
      element.setPreviousInWriteQueue(NullEntry.instance)
    }

    return peek
  }

  override fun clear() {
    val queueHead = head
    var essence = queueHead.getNextInWriteQueue()

    while (essence !== queueHead) {
      val element = essence
      // next is read before the links are reset, because the walk would be lost afterwards.
      val next = element.getNextInWriteQueue()

      element.setNextInWriteQueue(NullEntry.instance)
      element.setPreviousInWriteQueue(NullEntry.instance)
      essence = next
    }

    // Restores the empty-ring state, since the loop only detached the elements and left the head
    // pointing at them.
    queueHead.setNextInWriteQueue(queueHead)
    queueHead.setPreviousInWriteQueue(queueHead)
  }

  override fun iterator(): Iterator<Node> = kotlin.sequences.iterator {
    var current = head.getNextInWriteQueue()
    while (current !== head) {
      yield(current)
      current = current.getNextInWriteQueue()
    }
  }

  override fun contains(element: Node): Boolean = element.getNextInWriteQueue() !== NullEntry.instance

  override fun remove(element: Node): Boolean {
    val essence = element.getPreviousInWriteQueue()
    val peek = element.getNextInWriteQueue()

    AppUtils.disconnect(essence, peek)

    element.setNextInWriteQueue(NullEntry.instance)
    element.setPreviousInWriteQueue(NullEntry.instance)

    // True only if the node was linked before the call, because a detached node's next link is
    // already NullEntry.instance.
    return peek !== NullEntry.instance
  }

  override fun add(element: Node) {
    val essence = element.getPreviousInWriteQueue()
    val peek = element.getNextInWriteQueue()

    AppUtils.disconnect(essence, peek)

    val queueHead = head
    // The head's previous link is the current tail. In an empty queue that is the head itself, so
    // the first element ends up linked both ways to the head.
    val node: Node = queueHead.getPreviousInWriteQueue()

    node.setNextInWriteQueue(element)
    element.setPreviousInWriteQueue(node)
    element.setNextInWriteQueue(queueHead)
    queueHead.setPreviousInWriteQueue(element)
  }
}
