/*
 * Builds a looping Lottie carousel from a list of image URLs by rewriting a template JSON that is
 * read once from app assets and kept in the companion. makeAnimationJson turns each URL into a
 * LottieDownUrl whose name becomes both the image asset id and its file name. _makeAnimationJson
 * then asks LottieImageDownloader for each image, clones the template's image and precomp assets
 * for each name, stacks staggered layers, and hands the JSON to the view. When Lottie later needs
 * an image, loadImageAsset decodes it from the downloader's cache directory, or from assets for
 * the two background files.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieImageAsset
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.util.Date

class LottieUtil {

    companion object {

        /**
         * Template text, read from assets on the first build and reused afterwards; each build
         * parses fresh JSONObjects from it, so the string itself never changes.
         */
        private var lottieJsonString: String? = null

        /**
         * 制作动画
         */
        fun makeAnimationJson(
            context: Context,
            lottieAnimationView: LottieAnimationView,
            downImageUrlArray: List<String>?,
            cacheKey: String? = null
        ) {

            // A null list goes to the same path as an empty one and ends with placeholder names.
            downImageUrlArray?.let { data ->

                val downUrl = data.map {
                    val imgName = it.split("/").lastOrNull()
                    // The name is the last path segment cut at its first dot, e.g.
                    // ".../goods/a1.b.png" gives "a1".
                    val imgNameNoSuffix = imgName?.split(".")?.first() ?: Date().time.toString()

                    LottieDownUrl(
                        url = it,
                        imgNameNoSuffix = imgNameNoSuffix
                    )
                }

                downUrl.toMutableList().let {

                    _makeAnimationJson(
                        context,
                        lottieAnimationView,
                        it,
                        cacheKey
                    )

                }


            } ?: _makeAnimationJson(context, lottieAnimationView, mutableListOf(), cacheKey)
        }


        private fun _makeAnimationJson(
            context: Context,
            lottieAnimationView: LottieAnimationView,
            downImageUrlArray: MutableList<LottieDownUrl>,
            cacheKey: String?
        ) {

            //补足图片
            if (downImageUrlArray.isNotEmpty() && downImageUrlArray.size < 3){
                // Repeats the first entry until there are three, e.g. [a] becomes [a, a, a]; the
                // layer step below reads three compositions and would fail with fewer. The repeats
                // share one asset id.
                for (i in 0 until (3 - downImageUrlArray.size)){
                    downImageUrlArray.add(downImageUrlArray.first())
                }
            }

            //下载图片
            downImageUrlArray.forEach {
                // Requests each image with "/img128" appended, saved as <name>.png; the callback
                // is empty, so results are not checked here, and loadImageAsset returns null for
                // any file missing when Lottie asks.
                LottieImageDownloader.downImage(
                    context,
                    "${it.url}/img128",
                    "${it.imgNameNoSuffix}.png"
                ) { success, file, _file ->

                }
            }

            //补足数据
            if (downImageUrlArray.isEmpty()) {
                // Added after the download loop, so nothing is fetched for these placeholder
                // names.
                downImageUrlArray.add(LottieDownUrl("", "none_0"))
                downImageUrlArray.add(LottieDownUrl("", "none_1"))
                downImageUrlArray.add(LottieDownUrl("", "none_2"))
            }

            val imgNameList = downImageUrlArray.map {
                it.imgNameNoSuffix
            }


            //初始化模板JsonString
            if (lottieJsonString == null) {
                lottieJsonString =
                    context.assets.open("lottie_common_data.json").bufferedReader()
                        .use { it.readText() }
            }

            val jsonObject = JSONObject(
                lottieJsonString
            )

            // Template assets are used by position: index 2 is the image asset, and 3 and 4 are
            // the two precompositions cloned per image.
            val assetsJsonArray = jsonObject.getJSONArray("assets")

            //制作图片资源数据
            val imageAsset = assetsJsonArray.getJSONObject(2)
            val imageAssetItemData: MutableList<JSONObject> = mutableListOf()
            imgNameList.forEach {
                imageAssetItemData.add(
                    copyImageAsset(
                        imageAsset,
                        it
                    )
                )
            }

            //复制图层组
            val componentsAsset = assetsJsonArray.getJSONObject(3)

            val componentsAsset_1 = assetsJsonArray.getJSONObject(4)

            //图片组
            val componentList = mutableListOf<JSONObject>()

            //每一个图片制作为两个组
            for (index in imageAssetItemData.indices) {
                // Each image gets a pair: comp_<id>_0, whose second layer points to comp_<id>_1,
                // and comp_<id>_1, whose first layer points to the image asset id.
                val components_0 = copyLayerAsset_0(
                    componentsAsset,
                    "comp_${imageAssetItemData[index]["id"]}_0",
                    "comp_${imageAssetItemData[index]["id"]}_1"
                )

                val components_1 = copyLayerAsset_1(
                    componentsAsset_1,
                    "comp_${imageAssetItemData[index]["id"]}_1",
                    imageAssetItemData[index]["id"].toString()
                )

                componentList.add(components_0)
                componentList.add(components_1)
            }

            //制作图层
            val layersArray = jsonObject.getJSONArray("layers")
            // The last template layer is set aside and appended after the generated layers, with
            // its out point stretched to the full duration.
            val motionLayer = layersArray.get(layersArray.length() - 1) as JSONObject  //动画运动层

            //去掉一半的组
            val componentListTrim = componentList.filterIndexed { index, _ -> index % 2 == 0 }.toMutableList()

            // Only the outer comp_<id>_0 of each pair is kept; the first three are appended again
            // so the sequence wraps when looping, e.g. three images give six layers.
            val cpAsset_0 = componentListTrim[0]
            val cpAsset_1 = componentListTrim[1]
            val cpAsset_2 = componentListTrim[2]

            componentListTrim.add(cpAsset_0)
            componentListTrim.add(cpAsset_1)
            componentListTrim.add(cpAsset_2)

            //复制图层
            val layerAsset = layersArray.get(0) as JSONObject

            val layerList: MutableList<JSONObject> = mutableListOf()

            componentListTrim.forEachIndexed { index, _ ->

                val jo = JSONObject(layerAsset.toString())
                // Layer i starts at 29*i - 71 and lasts 100 frames: i = 0 spans -71 to 29, and i =
                // 3 spans 16 to 116. st equals ip, so each comp plays from its own first frame.
                jo.put("ip", (BigDecimal("29").multiply(BigDecimal(index)) + BigDecimal("-71")).toDouble())
                jo.put("op", (BigDecimal("100") + BigDecimal("29").multiply(BigDecimal(index)) + BigDecimal("-71")).toDouble())
                jo.put("st", (BigDecimal("29").multiply(BigDecimal(index)) + BigDecimal("-71")).toDouble())
                jo.put("refId", componentListTrim[index]["id"])
                layerList.add(jo)

            }

            // A second parse of the template becomes the output; the first parse only supplied the
            // pieces copied from it.
            val targetJsonObject = JSONObject(lottieJsonString)
            val targetAssetsJsonArray = targetJsonObject.getJSONArray("assets")
            val assetCount = targetAssetsJsonArray.length()
            for (i in 2 until assetCount){
                targetAssetsJsonArray.remove(i)
            }

            // JSONArray.put(index, value) overwrites that slot. Output assets start at index 2
            // with all image assets, followed by both halves of every pair, because comp_<id>_0
            // references comp_<id>_1.
            imageAssetItemData.forEachIndexed { index, data ->
                targetAssetsJsonArray.put(2 + index, data)
            }
            componentList.forEachIndexed { index, data ->
                targetAssetsJsonArray.put(2 + imageAssetItemData.size + index, data)
            }

            val targetLayerArray = targetJsonObject.getJSONArray("layers")

            val layerCount = targetLayerArray.length()
            for (i in 0 until layerCount){
                targetLayerArray.remove(i)
            }

            layerList.forEachIndexed { index, data ->
                targetLayerArray.put(index, data)
            }

            // Total frames = (images - 3) * 29 + 87, so three images give 87 and five give 145;
            // this value is the out point of both the motion layer and the whole animation.
            val duration = (BigDecimal((imageAssetItemData.size -3).toString()).multiply(BigDecimal("29")) + BigDecimal(100 - 13))
            val tp = JSONObject(motionLayer.toString())
            tp.put("op", duration.toDouble())

            targetLayerArray.put(targetLayerArray.length(), tp)

            targetJsonObject.put("op", duration.toDouble())

            lottieAnimationView.imageAssetsFolder = "images/"
            // cacheKey lets Lottie reuse the parsed composition for the same key.
            lottieAnimationView.setAnimationFromJson(targetJsonObject.toString(), cacheKey)
            lottieAnimationView.loop(true)
            lottieAnimationView.setMaintainOriginalImageBounds(true)

            // Lottie calls this delegate for image assets instead of loading them itself.
            lottieAnimationView.setImageAssetDelegate {
                loadImageAsset(context, it)
            }

            lottieAnimationView.playAnimation()
        }

        private fun loadImageAsset(context: Context, asset: LottieImageAsset): Bitmap? {

            return when {
                asset.fileName != "background.png" && asset.fileName != "item_background.png" -> {
                    File("${LottieImageDownloader.getCacheDir(context)}/${asset.fileName}").let {
                        if (it.exists()) {
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(it.path, options)
                            // Wide images are subsampled toward 128 px: inSampleSize is the floor
                            // of width/128, e.g. 300 px gives 2. BitmapFactory may round it down
                            // to a power of two.
                            if (options.outWidth > 128) {

                                options.inSampleSize =
                                    (options.outWidth.toFloat() / 128).toInt()

                                options.inJustDecodeBounds = false
                                BitmapFactory.decodeFile(it.path, options)
                            } else {
                                // Images 128 px wide or less are decoded at full size.
                                FileInputStream(it).use(BitmapFactory::decodeStream)
                            }
                        } else {
                            null
                        }
                    }
                }
                else -> {
                    // The two background images ship with the app and are read from assets under
                    // the asset's own directory name.
                    context.assets.open("${asset.dirName}${asset.fileName}").use(BitmapFactory::decodeStream)
                }
            }

        }

        /**
         * The name becomes both id and file name, so repeated names give repeated ids.
         */
        private fun copyImageAsset(
            imageAsset: JSONObject,
            fileNameNoSuffixAndIdFix: String
        ): JSONObject {
            return JSONObject(imageAsset.toString()).apply {
                put("id", fileNameNoSuffixAndIdFix)
                put("p", "${fileNameNoSuffixAndIdFix}.png")
            }
        }

        /**
         * Only the layer at index 1 is repointed, so the template comp needs at least two layers.
         */
        private fun copyLayerAsset_0(
            layerAsset_0: JSONObject,
            layerId: String,
            layerRefId: String
        ): JSONObject {

            val j = JSONObject(layerAsset_0.toString())
            j.put("id", layerId)

            val layerAsset_0_Items = j.getJSONArray("layers").getJSONObject(1)

            layerAsset_0_Items.put("refId", layerRefId)

            return j
        }

        /**
         * Points the first layer of the cloned comp at the image asset id.
         */
        private fun copyLayerAsset_1(
            layerAsset_1: JSONObject,
            layerId: String,
            imageRefId: String
        ): JSONObject {

            val j = JSONObject(layerAsset_1.toString())
            j.put("id", layerId)

            val layerAsset_0_Items = j.getJSONArray("layers").getJSONObject(0)

            layerAsset_0_Items.put("refId", imageRefId)

            return j
        }

    }

}
