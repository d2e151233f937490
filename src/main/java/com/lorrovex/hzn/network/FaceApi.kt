/*
 * Sends face-search and face-update requests to the face service as multipart PUTs, each carrying
 * a JSON part built and signed by FaceRequest. search runs in a scope tied to the lifecycle owner
 * and always answers through its callback, with either the parsed response or an error response.
 * update runs in a plain scope, takes no callback and discards the returned string.
 */
package com.lorrovex.hzn.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Put
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import java.io.File
import network.ServerAddress

object FaceApi {
    private val FACE_SERVER_URL = ServerAddress.of("http://face.service.example/api")

    fun search(
        lifecycleOwner: LifecycleOwner,
        relKey: String,
        imageFile: File,
        searchMe: Boolean = true,
        callback: (ApiResponse<FaceSearchResp?>) -> Unit
    ) {
        // Tying the request to lifecycleOwner lets it be cancelled along with that lifecycle.
        lifecycleOwner.scopeNetLife {
            val faceSearchResp =
                Put<ApiResponse<FaceSearchResp?>>("$FACE_SERVER_URL/face/search") {
                    val faceRequest = FaceRequest(
                        relKey,
                        mapOf("searchMe" to searchMe)
                    )
                    // The part must be built per request, because toRequestBody stamps a new id,
                    // time and sign on every call.
                    partBody.addFormDataPart("json", null, faceRequest.toRequestBody())
                    // The image goes in the part named file, always under the fixed name
                    // image.jpg.
                    param("file", "image.jpg", imageFile)
                }.await()
            callback(faceSearchResp)
        }.catch {
            // Failures are reported to the caller as an error response with code 2
            callback(ApiResponse<FaceSearchResp?>(2, it.message ?: it.toString(), null))
        }
    }

    fun update(relKey: String, key: String) {
        scope {
            Put<String>("$FACE_SERVER_URL/face/update") {
                val faceRequest = FaceRequest(
                    relKey,
                    mapOf("key" to key)
                )
                partBody.addFormDataPart("json", null, faceRequest.toRequestBody())
            }.await()
        }
    }
}
