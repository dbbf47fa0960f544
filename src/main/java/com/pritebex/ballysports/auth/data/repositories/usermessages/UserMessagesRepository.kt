/*
 * Fetches, opens and acknowledges a user's messages by posting a request body to one of three
 * user-message endpoints and turning the reply into a domain result. Each method switches to
 * ioDispatcher, reaches the network client through the api property, and calls create with the
 * path, a POST ApiRequest and the expected response class. The reply's apiResponse is split three
 * ways: Success is copied field by field into a domain object, Exception keeps the throwable's
 * message, and Failure keeps a message only when the error is a WHGError.SingleError.
 */
package com.pritebex.ballysports.auth.data.repositories.usermessages

import acknowledge.AcknowledgeError
import acknowledge.AcknowledgeResult
import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.usermessages.acknowledge.AcknowledgeRequest
import com.pritebex.ballysports.auth.data.models.api.request.usermessages.messagelist.MessageListRequest
import com.pritebex.ballysports.auth.data.models.api.request.usermessages.showmessage.ShowMessageRequest
import com.pritebex.ballysports.auth.data.models.api.response.usermessages.acknowledge.AcknowledgeResponse
import com.pritebex.ballysports.auth.data.models.api.response.usermessages.messagelist.MessageListResponse
import com.pritebex.ballysports.auth.data.models.api.response.usermessages.showmessage.ShowMessageResponse
import com.pritebex.ballysports.auth.domain.models.usermessages.acknowledge.DomainAcknowledgeResponse
import com.pritebex.ballysports.auth.domain.models.usermessages.messagelist.DomainMessageListResponse
import com.pritebex.ballysports.models.domain.usermessages.enums.UserMessageStatus
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.mapping2.ResponseMapper
import messagelist.DomainMessage
import messagelist.MessageListError
import messagelist.MessageListResult
import app.network15.ApiProvider
import app.network15.NetworkDataSource as ApiProviderImpl
import repository.IUserMessagesRepository
import showmessage.ShowMessageError
import showmessage.ShowMessageResult
import showmessage.ShowMessageSuccess

/**
 * Every method wraps its whole body in withContext(ioDispatcher), so the request and mapping run
 * on that dispatcher whatever context the caller suspends from.
 */
class UserMessagesRepository(
    val api: ApiProvider,
    val messageListMapper: ResponseMapper,
    val showMessageMapper: ResponseMapper,
    val acknowledgeMessageMapper: ResponseMapper,
    val ioDispatcher: CoroutineDispatcher
) : IUserMessagesRepository {
    /**
     * Returns a DomainMessageListResponse.Success with one DomainMessage per listed message, or a
     * MessageListError when the call does not succeed.
     */
    override suspend fun getMessageList(userId: String): MessageListResult {
        return withContext(ioDispatcher) {
            val request = MessageListRequest(userId)
            // The api property must really be a NetworkDataSource, imported here as
            // ApiProviderImpl, because only through that type is its network client reached; any
            // other ApiProvider makes this cast throw.
            val service = api as ApiProviderImpl
            val result = service.network.create(
                "user-message/list",
                ApiRequest(RequestType.POST, null, LinkedHashMap(), request),
                MessageListResponse::class.java
            )
            when (val input = result.apiResponse) {
                is ApiResponse.Success -> {
                    val response = input.data
                    // A null messages list in the reply becomes an empty list, so Success never
                    // carries null. The status name match is exact and case-sensitive, so a
                    // lowercase status from the server would not match an uppercase constant and
                    // would be stored as null.
                    val messages = response.messages?.map { message ->
                        DomainMessage(
                            message.id,
                            // Status is matched by enum constant name; unknown values become null
                            UserMessageStatus.values().firstOrNull { it.name == message.status }
                        )
                    } ?: emptyList()
                    // The reply's type and requestId are passed through unchanged next to the
                    // mapped messages.
                    DomainMessageListResponse.Success(response.type, messages, response.requestId)
                }
                is ApiResponse.Exception -> MessageListError(input.throwable.message)
                is ApiResponse.Failure -> MessageListError((input.error as? WHGError.SingleError)?.message)
            }
        }
    }

    /**
     * Builds the ShowMessageRequest with userId first and messageId second, the reverse of this
     * method's parameter order.
     */
    override suspend fun showMessage(messageId: Long, userId: String): ShowMessageResult {
        return withContext(ioDispatcher) {
            val request = ShowMessageRequest(userId, messageId)
            val service = api as ApiProviderImpl
            val result = service.network.create(
                "user-message/show",
                ApiRequest(RequestType.POST, null, LinkedHashMap(), request),
                ShowMessageResponse::class.java
            )
            // The when result is kept in a variable rather than returned directly, so that accept
            // runs on whichever object was built, success or error, before it is handed back.
            val mapped = when (val input = result.apiResponse) {
                is ApiResponse.Success -> {
                    val response = input.data
                    // The ten reply fields are passed positionally, so their order here must match
                    // the ShowMessageSuccess constructor.
                    ShowMessageSuccess(
                        response.sessionId,
                        response.contentTemplate,
                        response.messageType,
                        response.requestId,
                        response.content,
                        response.title,
                        response.type,
                        response.responsibleGambling,
                        response.version,
                        response.dateLastUpdated
                    )
                }
                is ApiResponse.Exception -> ShowMessageError(input.throwable.message)
                is ApiResponse.Failure -> ShowMessageError((input.error as? WHGError.SingleError)?.message)
            }
            // The requested id is attached to the mapped result
            mapped.accept(messageId)
            mapped
        }
    }

    /**
     * Unlike showMessage, no messageId is attached to the returned result.
     */
    override suspend fun acknowledgeMessage(messageId: Long, userId: String): AcknowledgeResult {
        return withContext(ioDispatcher) {
            val request = AcknowledgeRequest(userId, messageId)
            val service = api as ApiProviderImpl
            val result = service.network.create(
                "user-message/acknowledge",
                ApiRequest(RequestType.POST, null, LinkedHashMap(), request),
                AcknowledgeResponse::class.java
            )
            when (val input = result.apiResponse) {
                is ApiResponse.Success -> {
                    val response = input.data
                    // Only type, sessionId and requestId from the acknowledge reply are kept.
                    DomainAcknowledgeResponse.Success(response.type, response.sessionId, response.requestId)
                }
                is ApiResponse.Exception -> AcknowledgeError(input.throwable.message)
                is ApiResponse.Failure -> AcknowledgeError((input.error as? WHGError.SingleError)?.message)
            }
        }
    }
}
