package app.matchday.query

import app.mapping.IntEntry
import app.mapping.LabeledEntry
import app.model.EntryPayload


fun updateComposerAndRead(composer: androidx.compose.runtime.d_2, flag: Boolean, key: Int): Any? {
	composer.u(flag)
	composer.W(key)
	return composer.L()
}

fun putIntEntry(first: Int, second: Int, payload: EntryPayload, map: HashMap<Int?, IntEntry>, key: Int?) {
	// A later put with an equal key replaces the earlier entry. The HashMap accepts a null key.
	map.put(key, IntEntry(first, second, payload))
}

fun putStringEntry(value: Int, label: String, map: HashMap<String?, LabeledEntry>, key: String?) {
	map.put(key, LabeledEntry(value, label))
}

fun invokeAndEnd(key: Int, content: (androidx.compose.runtime.d_2, Int) -> Any?, composer: androidx.compose.runtime.d_2, first: Boolean, second: Boolean) {
	// content runs before both u calls.
	content.invoke(composer, key)
	composer.u(first)
	composer.u(second)
}

fun endThree(composer: androidx.compose.runtime.d_2, first: Boolean, second: Boolean, third: Boolean) {
	composer.u(first)
	composer.u(second)
	composer.u(third)
}
