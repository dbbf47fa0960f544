/*
 * Declares Retrofit suspend calls for uploading a document image and submitting a scan-ID payload.
 * Both return the whole Response, so callers must check the status themselves.
 */
package app.documentupload

import retrofit2.Response
import com.ralvonex.onboardingsdk.model.UploadDocumentResponseModel
import com.ralvonex.onboardingsdk.network.api.ScanIdPayload
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface DocumentUploadApi {
  @PUT("upload")
  @Headers("Content-Type:image/png")
  suspend fun uploadDocument(@Body body: RequestBody): Response<UploadDocumentResponseModel>

  /**
   * The raw ResponseBody is returned unparsed.
   */
  @POST("scanid")
  @Headers("ADD_HEADERS:Content-Type")
  suspend fun submitScanId(@Body payload: ScanIdPayload): Response<ResponseBody>
}
