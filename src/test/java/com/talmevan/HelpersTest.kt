/*
 * Unit tests for standalone helpers, each covered by its own test: copyFile and its
 * FileCopyException messages, the array helpers in FileUtilsKt, GeneratorSequence and a Parcel
 * round trip of ExtendableSavedState. Two more cover the alpha variants ShadowPainter derives from
 * one colour and the field-based equality of the models RobloxApi parses. Only the last test
 * brings the backend up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // FileUtilsKt.fill takes the coroutines library's internal Symbol

package com.talmevan

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import api.model.Roblox
import app.io.files.FileCopyException
import app.io.files.FileUtilsKt
import app.sequence.GeneratorSequence
import app.state.ExtendableSavedState
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.runBlocking
import network.RobloxApi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.shadow.ShadowPainter
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun copyFileCopiesMakesFoldersAndRefusesWithItsMessages() {
        val source = folder.newFile("a.txt").apply { writeText("pets") }
        val target = File(folder.root, "new/deeper/b.txt")
        // The parent folders new/deeper do not exist yet, and copyFile creates them.
        FileUtilsKt.copyFile(source, target)
        assertEquals("pets", target.readText())

        // A second copy onto an existing file fails, and its message joins both paths with an
        // arrow. A missing source gives a message that names only the source.
        val existing = runCatching { FileUtilsKt.copyFile(source, target) }.exceptionOrNull()
        assertTrue(existing is FileCopyException)
        assertEquals("$source -> $target: The destination file already exists.", existing!!.message)
        val missing = File(folder.root, "none.txt")
        assertEquals("$missing: The source file doesn't exist.",
            runCatching { FileUtilsKt.copyFile(missing, File(folder.root, "c.txt")) }.exceptionOrNull()!!.message)

        val directory = File(folder.root, "copied/dir")
        // Copying a folder creates the target as a folder, together with its missing parent.
        FileUtilsKt.copyFile(folder.newFolder("dir"), directory)
        assertTrue(directory.isDirectory)
    }

    @Test
    fun arrayHelpersWorkOnTheirRanges() {
        assertEquals(emptyList<Any>(), FileUtilsKt.asList(arrayOf()))
        assertEquals(listOf("a"), FileUtilsKt.asList(arrayOf("a")))
        assertTrue(FileUtilsKt.asList(arrayOf("a", "b")) is ArrayList<*>)

        val destination = arrayOfNulls<Any>(4)
        // The last three arguments act as the destination offset, the start and the exclusive end.
        // Source indices 2 to 4 (values 3, 4, 5) land at destination indices 1 to 3, and index 0
        // keeps its null.
        FileUtilsKt.copyInto(arrayOf(1, 2, 3, 4, 5), destination, 1, 2, 5)
        assertArrayEquals(arrayOf(null, 3, 4, 5), destination)
        // This calls the default-argument bridge with a bit mask of defaulted parameters. The
        // result shows that the passed 3, 1 and 1 are replaced by offset 0, start 0 and the
        // source's end, so 7 and 8 overwrite indices 0 and 1.
        FileUtilsKt.`copyInto$default`(arrayOf(7, 8), destination, 3, 1, 1, 2 or 4 or 8)
        assertArrayEquals(arrayOf(7, 8, 4, 5), destination)

        val symbol = Symbol("filled")
        val filled = arrayOfNulls<Any>(4)
        // The end index is exclusive, so the range 1 to 3 fills indices 1 and 2.
        FileUtilsKt.fill(filled, symbol, 1, 3)
        assertArrayEquals(arrayOf(null, symbol, symbol, null), filled)
    }

    @Test
    fun generatorSequenceRunsFromTheSeedUntilANull() {
        // The seed 1 is emitted, and each value is then doubled until 8. The successor of 8 is
        // null, which ends the sequence.
        assertEquals(listOf(1, 2, 4, 8), GeneratorSequence({ 1 }) { if (it < 8) it * 2 else null }.toList())
        // A null seed alone ends the sequence, so the sequence is empty.
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }) { it + 1 }.toList())
        val iterator = GeneratorSequence({ 5 }) { null }.iterator()
        assertEquals(5, iterator.next())
        // Past the last element, next() throws NoSuchElementException.
        assertTrue(runCatching { iterator.next() }.exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun extendableSavedStateSurvivesAParcel() {
        // The parcel is written by hand in the order the state is read back: super state, count,
        // keys, then one bundle per key. Rewinding to position 0 makes the parcel readable.
        val written = Parcel.obtain().apply {
            writeParcelable(Bundle().apply { putString("view", "super") }, 0)
            writeInt(2)
            writeStringArray(arrayOf("first", "second"))
            writeTypedArray(arrayOf(Bundle().apply { putInt("n", 1) }, Bundle().apply { putInt("n", 2) }), 0)
            setDataPosition(0)
        }
        val state = ExtendableSavedState.CREATOR.createFromParcel(written)
        val again = Parcel.obtain()
        state.writeToParcel(again, 0)
        again.setDataPosition(0)
        // Reading back what writeToParcel wrote, through the class-loader overload, checks that
        // writing mirrors reading.
        val read = (ExtendableSavedState.CREATOR as android.os.Parcelable.ClassLoaderCreator).createFromParcel(again, javaClass.classLoader)

        assertEquals(2, read.states.size())
        assertEquals(1, read.states["first"]!!.getInt("n"))
        assertEquals(2, read.states["second"]!!.getInt("n"))
        assertEquals("super", (read.superState as Bundle).getString("view"))
    }

    @Test
    fun shadowPainterDerivesTheAlphaVariants() {
        val painter = ShadowPainter()
        painter.setShadowColor(Color.rgb(0x11, 0x22, 0x33))
        // From the opaque colour, the painter keeps the RGB and sets alphas of 68, 20 and 0 on
        // these three properties. The paint uses the first of them.
        assertEquals(Color.argb(68, 0x11, 0x22, 0x33), painter.shadowColor)
        assertEquals(Color.argb(20, 0x11, 0x22, 0x33), painter.shadowRadius)
        assertEquals(Color.argb(0, 0x11, 0x22, 0x33), painter.shadowAlpha)
        assertEquals(painter.shadowColor, painter.shadowPaint.color)
        assertArrayEquals(floatArrayOf(0f, 0.5f, 1f), ShadowPainter.gradientStops3, 0f)
        assertArrayEquals(floatArrayOf(0f, 0f, 0.5f, 1f), ShadowPainter.gradientStops4, 0f)
    }

    @Test
    fun modelsAreEqualByTheirFields() = runBlocking {
        AppDriver.backendUp()
        // Two separate fetches parse separate objects, so these assertions compare the models by
        // their fields, not by identity.
        val first = RobloxApi("http://127.0.0.1:18080/").fetchRobloxes()!!
        val second = RobloxApi("http://127.0.0.1:18080/").fetchRobloxes()!!
        assertEquals(first[0].badges[0], second[0].badges[0])
        assertEquals(first[0].badges[0].hashCode(), second[0].badges[0].hashCode())
        assertNotEquals(first[0].badges[0], first[0].badges[1])
        assertEquals(first[0].gamePasses, second[0].gamePasses)
        assertNotEquals(first[0].gamePasses[0], first[0].gamePasses[1])
        assertEquals(RobloxApi("http://127.0.0.1:18080/").fetchRecommendations(), RobloxApi("http://127.0.0.1:18080/").fetchRecommendations())

        // A game's favourite flow takes part: a copy sharing it is equal, a fresh parse is not.
        val game = first[0]
        val copy = Roblox(game.type, game.productId, game.placeId, game.creatorName, game.objectId, game.creatorUrl, game.price,
            game.name, game.itemId, game.totalFavorited, game.totalUpVotes, game.keyword, game.totalDownVotes, game.creatorId,
            game.subtype, game.description, game.totalVisits, game.maxPlayers, game.genres, game.totalBought, game.thumbnails,
            game.playersOnline, game.createdAt, game.created, game.gamePasses, game.updatedAt, game.url, game.badges, game.updated,
            game.isFavorite)
        assertEquals(game, copy)
        assertEquals(game.hashCode(), copy.hashCode())
        assertNotEquals(game, second[0])
    }
}
