/*
 * Records, per bubble key, which lesson ids have been played, kept as a Gson JSON string in
 * PracticeCenterSharedPs and mirrored in a file-level cache. Loading parses the string once and
 * then returns the cached map, while saving replaces the cache and rewrites the string. The add
 * and has functions build the key from three ints and go through that load and save pair.
 */
package com.ss.android.ex.center.bubble

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ss.android.ex.admin.PracticeCenterSharedPs

/**
 * Stays null until a stored string exists, so while nothing is saved each load reads the
 * preferences again.
 */
private var cachedPlayedMap: HashMap<String, Array<Long>>? = null
fun loadPlayedMap(sharedPs:PracticeCenterSharedPs):HashMap<String,Array<Long>>? {
    if (cachedPlayedMap == null) {
        val pm = sharedPs.conversationBubblePlayed
        val type = object : TypeToken<HashMap<String, Array<Long>>>() {

        }.type
        cachedPlayedMap = if (pm != null) {
            Gson().fromJson<HashMap<String, Array<Long>>>(pm, type)
        } else {
            null
        }
    }
    return cachedPlayedMap
}

fun savePlayedMap(sharedPs:PracticeCenterSharedPs, map:HashMap<String,Array<Long>>?){
    cachedPlayedMap = map
    val pm = Gson().toJson(map)
    sharedPs.conversationBubblePlayed = pm
}

fun addBubblePlayedByKey(sharedPs: PracticeCenterSharedPs, key:String,lessonIdArray:Array<Long>){
    val map = loadPlayedMap(sharedPs)
    if (map != null) {
        // Arrays are concatenated without removing duplicates: stored [1, 2] plus [2, 3] becomes
        // [1, 2, 2, 3]. The map is the cached instance, so the cache changes before the save.
        map[key] = if (map[key] == null) lessonIdArray else map[key]!! + lessonIdArray
        savePlayedMap(sharedPs, map)
    } else {
        val m = HashMap<String, Array<Long>>()
        m[key] = lessonIdArray
        savePlayedMap(sharedPs, m)
    }
}

fun addBubblePlayed(sharedPs: PracticeCenterSharedPs,aId:Int, animateId:Int, diffType:Int, lessonIdArray:Array<Long>){
    val key = buildBubbleKey(aId, animateId, diffType)
    addBubblePlayedByKey(sharedPs, key , lessonIdArray)
}

fun hasBubblePlayed(sharedPs: PracticeCenterSharedPs,aId:Int, animateId:Int, diffType:Int, bubbleId:Long):Boolean{
    val key = buildBubbleKey(aId, animateId, diffType)

    val map = loadPlayedMap(sharedPs)
    if(map != null){
        val bubbleList = map[key]
        if(bubbleList != null){
            // Linear scan of the key's array; a missing key or an absent map gives false.
            bubbleList.forEach {
                if(it == bubbleId) return true
            }
        }
    }

    return false
}

fun buildBubbleKey(aId:Int, animateId:Int, diffType:Int):String{
    // Values are joined with no separator: aId 12, animateId 3 and diffType 0 give "1230".
    return StringBuffer().append(aId).append(animateId).append(diffType).toString()
}
