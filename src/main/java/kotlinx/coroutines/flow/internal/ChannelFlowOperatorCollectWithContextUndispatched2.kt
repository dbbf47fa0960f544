package kotlinx.coroutines.flow.internal

import flowutil.FlowCollector

// Suspend block run by collectWithContextUndispatched: hands the collector it receives to flowCollect.
internal fun <T> ChannelFlowOperator<*, T>.collectWithContextUndispatchedBlock(): suspend (FlowCollector<T>) -> Unit = { collector ->
    flowCollect(collector)
}
