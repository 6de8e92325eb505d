/*
 * Builds the screens of a password list with a composer-driven UI toolkit, and adds two static
 * helpers that hash a string or byte array with a chosen message digest. Each screen function
 * opens a restart group and packs one change-flag slot per argument into an int. It runs its body
 * only when some argument is not marked unchanged, and then registers an update block that reruns
 * it with the same arguments. SettingsContent owns the screen state (preferences, selection,
 * search, scroll position) and hands it to drawer and body lambdas. ContentSection and
 * PasswordItems draw a section header and the lazy list, and fall back to EmptyListMessage when
 * there are no items. Remembered values depend on being looked up in the same order on every pass.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.er.mo.apps.mypasswords.R;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static members: composable functions that take a Composer and packed flags last, and
 * two hashing helpers that throw HashException on empty input or an unknown algorithm code.
 */
public abstract class PasswordScreensKt {
	/**
	 * Built once when the class loads and shared by every caller. SettingsContent passes the same
	 * holder type, with code 23, to rememberSaveable for its selection state.
	 */
	public static final LambdaHolder sharedHolder = new LambdaHolder(23, new ContentLambda(19, (byte) 0), new SelectorLambda(7));

	/**
	 * Wraps the list in a scaffold whose content lambda captures every argument, so the scaffold
	 * body is the only place they are read. Each argument gets three flag bits, starting at bit 1:
	 * 2 in a slot means unchanged since the last pass, 4 means changed. With eleven arguments and
	 * only ten slots in one int, sort's flags live in the separate word skipping.
	 */
	public static final void PasswordList(List pwList, int sortMode, int adjust, int bg, int fg, Object scoreColor, boolean tvMode, ValueCallback onSelect, Callback onDelete, Callback dSel, Callback sort, Composer composer, int i) {
		composer.startRestartGroup(-1421564976);
		int changed = i | (composer.changedInstance(pwList) ? 4 : 2) | (composer.changed(sortMode) ? 32 : 16)
				| (composer.changed(adjust) ? 256 : 128) | (composer.changed(bg) ? 2048 : 1024)
				| (composer.changed(fg) ? 16384 : 8192) | (composer.changedInstance(scoreColor) ? 131072 : 65536)
				| (composer.changed(tvMode) ? 1048576 : 524288) | (composer.changedInstance(onSelect) ? 8388608 : 4194304)
				| (composer.changedInstance(onDelete) ? 67108864 : 33554432) | (composer.changedInstance(dSel) ? 536870912 : 268435456);
		int skipping = !composer.changedInstance(sort) ? 2 : 4;
		// The masked value equals 0x12492492 only when every slot carries its unchanged bit (2,
		// 16, 128, …) and bit 0 is clear. For example, if only sortMode changed, its slot holds
		// 32, bit 4 drops out of the masked value, the compare fails and the scaffold recomposes.
		// sort is tested on its own through skipping & 3.
		if (composer.shouldExecute(changed & 1, (0x12492493 & changed) != 306783378 || (skipping & 3) != 2)) {
			ScaffoldKt.scaffold(null, null, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1587517100, new PasswordListContent(scoreColor, onSelect, pwList, onDelete, dSel, tvMode, sort, sortMode, fg, adjust, bg), composer), composer, 1572864);
		} else {
			// Nothing changed, so the composer keeps the content it emitted last time.
			composer.skipToGroupEnd();
		}
		// A non-null scope means the body read observable state. The block stored on it reruns
		// this function on its own, with the same arguments and the original flags i.
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new PasswordListUpdate(pwList, sortMode, adjust, bg, fg, scoreColor, tvMode, onSelect, onDelete, dSel, sort, i);
		}
	}

	/**
	 * Emits a full-width row, padded 16 dp, that centres one headline-styled app-name text
	 * vertically.
	 */
	public static final void AppHeader(int i, Composer composer) {
		composer.startRestartGroup(-714366306);
		// With no parameters to compare, i is the only signal: any nonzero value lets the body
		// run, and zero lets it skip.
		if (composer.shouldExecute(i & 1, i != 0)) {
			Modifier modifier = PaddingKt.padding(Modifiers.fillWidth, 16.0F);
			VerticalAlignment center = Alignments.alignCenterVertically;
			RowPolicy measure = RowKt.rememberRowMeasurePolicy(Arrangements.arrangeStart, center, composer, 48);
			long compositeKeyHash = composer.compositeKeyHash;
			// Folds the 64-bit composite key into an int by XORing its two halves. For example,
			// 0x0000000100000002 gives 1 ^ 2 = 3.
			int hashFromKey = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
			CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
			Modifier composed = ComposedModifiers.composed(composer, modifier);
			UiNodeStatics.instance.getClass();
			NodeFactory factory = ComposeNode.constructor;
			// Node emission follows a fixed order: open the reusable node, create it while
			// inserting or reuse the existing one otherwise, set the measure policy, locals, key
			// hash and modifier, then close it with endGroup(true). The setters must run between
			// the open and the close, and every layout node below follows the same pattern.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(ComposeNode.setMeasurePolicy, composer, measure);
			Updater.set(ComposeNode.setLocalMap, composer, parentContext);
			Updater.set(ComposeNode.setKeyHash, composer, Integer.valueOf(hashFromKey));
			Updater.apply(ComposeNode.applyKeyHash, composer);
			Updater.set(ComposeNode.setModifier, composer, composed);
			// Takes the headline style from the theme tokens composition local; the other text
			// options stay at their defaults.
			TextKt.text(StringResources.stringResource(R.string.app_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(LocalThemeTokens.local)).headline, composer, 0, 0, 131070);
			// Closes the row node opened above.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Only the flags are captured, because there are no arguments to replay.
			endRestartGroup.updateBlock = new ContentLambda(i);
		}
	}

	/**
	 * Centres a 192-dp image above bold gray 21-sp text, horizontally and vertically, inside the
	 * caller's modifier stretched to fill the available space.
	 */
	public static final void EmptyListMessage(Modifier modifier, Composer composer, int i) {
		composer.startRestartGroup(-645778451);
		int changed;
		// (i & 6) == 0 means the caller gave no change information for modifier, so the composer
		// is asked. Otherwise the caller's bits are kept unchanged.
		if ((i & 6) == 0) {
			changed = i | (composer.changed(modifier) ? 4 : 2);
		} else {
			changed = i;
		}
		// The body is skipped only when the modifier slot reads exactly 2 and bit 0 is clear.
		// ContentSection passes 6: 6 & 6 is nonzero, so nothing is queried, and 6 & 3 = 2, so the
		// message is not redrawn on recomposition.
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			// then() appends fill-max after the caller's modifier, so the caller's padding comes
			// earlier in the chain.
			Modifier modifierFillMax = modifier.then(Modifiers.fillMax);
			HorizontalAlignment center = Alignments.alignHorizontalCenter;
			ColumnPolicy columnPolicy = ColumnKt.rememberColumnMeasurePolicy(Arrangements.arrangeCenter, center, composer, 54);
			long compositeKeyHash = composer.compositeKeyHash;
			int hashFromKey = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
			CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
			Modifier composed = ComposedModifiers.composed(composer, modifierFillMax);
			UiNodeStatics.instance.getClass();
			NodeFactory factory = ComposeNode.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(ComposeNode.setMeasurePolicy, composer, columnPolicy);
			Updater.set(ComposeNode.setLocalMap, composer, parentContext);
			Updater.set(ComposeNode.setKeyHash, composer, Integer.valueOf(hashFromKey));
			Updater.apply(ComposeNode.applyKeyHash, composer);
			Updater.set(ComposeNode.setModifier, composer, composed);
			ImageKt.image(PainterResources.painterResource(R.drawable.ic_mtrl_circles_96px, composer, 0), StringResources.stringResource(R.string.app_name, composer), Modifiers.size(EmptyModifier.INSTANCE, 192.0F), null, null, 0.0F, composer, 392, 120);
			String emptyText = StringResources.stringResource(R.string.list_is_empty, composer);
			FontWeight weight = FontWeight.bold;
			// Colour, size, weight and alignment are set explicitly; the remaining text options
			// use their defaults.
			TextKt.text(emptyText, null, ColorDefaults.gray, TextUnits.sp(21), weight, TextAligns.center, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The modifier is captured so that a restart lays out the same message.
			endRestartGroup.updateBlock = new EmptyListLambda(modifier, i);
		}
	}

	/**
	 * Lays out a padded column holding an optional banner, a section header card, and then either
	 * the item list or the empty message. searching hides all three, and the banner also needs
	 * showBanner. The header title depends on the runtime type of section. The list receives only
	 * the part of this function's flags that lines up with its own parameters.
	 */
	public static final void ContentSection(ScreenInfo screenInfo, List labels, boolean searching, List items, Object section, boolean proEnabled, ListState listState, boolean showBanner, Callback callback, Composer composer, int i) {
		composer.startRestartGroup(316972458);
		int changed;
		if ((i & 6) == 0) {
			changed = (composer.changed(screenInfo) ? 4 : 2) | i;
		} else {
			changed = i;
		}
		// Each block below asks the composer only about a slot the caller left at zero, the same
		// rule as for screenInfo.
		if ((i & 48) == 0) {
			changed |= composer.changedInstance(labels) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			changed |= composer.changed(searching) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			changed |= composer.changedInstance(items) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			changed |= composer.changedInstance(section) ? 16384 : 8192;
		}
		if ((196608 & i) == 0) {
			changed |= composer.changed(proEnabled) ? 131072 : 65536;
		}
		if ((1572864 & i) == 0) {
			changed |= composer.changed(listState) ? 1048576 : 524288;
		}
		if ((12582912 & i) == 0) {
			changed |= composer.changed(showBanner) ? 8388608 : 4194304;
		}
		if ((100663296 & i) == 0) {
			changed |= composer.changedInstance(callback) ? 67108864 : 33554432;
		}
		// Nine slots, bits 1 through 25, take part. The body is skipped only when all nine read
		// unchanged and bit 0 is clear.
		if (composer.shouldExecute(changed & 1, (0x2492493 & changed) != 38347922)) {
			Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
			CompositionLocal compositionLocal = CompositionLocals.localLayoutDirection;
			// Both paddings depend on the current layout direction, which is read from the
			// composition local.
			float fHorizontalPadding = PaddingKt.horizontalPadding(screenInfo, (LayoutDirection) composer.consume(compositionLocal));
			float fHeightDp = screenInfo.heightDp();
			float fVerticalPadding = PaddingKt.verticalPadding(screenInfo, (LayoutDirection) composer.consume(compositionLocal));
			EmptyModifier base = EmptyModifier.INSTANCE;
			Modifier modifierPaddingFull = PaddingKt.paddingFull(base, fHorizontalPadding, fHeightDp, fVerticalPadding, 0.0F, 8);
			ColumnPolicy columnPolicy = ColumnKt.rememberColumnMeasurePolicy(Arrangements.arrangeTop, Alignments.alignHorizontalStart, composer, 0);
			long compositeKeyHash = composer.compositeKeyHash;
			int hashFromKey = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
			CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
			Modifier composed = ComposedModifiers.composed(composer, modifierPaddingFull);
			UiNodeStatics.instance.getClass();
			NodeFactory factory = ComposeNode.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(ComposeNode.setMeasurePolicy, composer, columnPolicy);
			Updater.set(ComposeNode.setLocalMap, composer, parentContext);
			Updater.set(ComposeNode.setKeyHash, composer, Integer.valueOf(hashFromKey));
			Updater.apply(ComposeNode.applyKeyHash, composer);
			Updater.set(ComposeNode.setModifier, composer, composed);
			// Each branch opens a replaceable group with its own key, so switching branches
			// replaces the slot content instead of misreading it. The empty branches here and
			// below share key 618093890.
			if (showBanner && !searching) {
				composer.startReplaceableGroup(645385670);
				// The banner's content lambda is built from callback, so whatever the banner
				// triggers goes through that callback.
				SurfaceKt.surface(PaddingKt.paddingHV(Modifiers.fillWidth, 16.0F, 8.0F), ShapeKt.roundedCorner(16.0F), null, null, ComposableLambdaKt.rememberComposableLambda(391052205, new SwitchContent(callback, 0), composer), composer, 196614, 28);
			} else {
				composer.startReplaceableGroup(618093890);
			}
			// This single endGroup(false) closes whichever group the if or the else opened, so
			// each branch must open exactly one.
			composer.endGroup(false);
			if (!searching) {
				composer.startReplaceableGroup(646552014);
				String strB;
				// ResourceRef sections show a string resource and StoredEntry sections show their
				// stored name. Anything else, AllItems included, falls through to the app name.
				if (section instanceof ResourceRef) {
					composer.startReplaceableGroup(-533331102);
					strB = StringResources.stringResource(((ResourceRef) section).resId, composer);
					// The StoredEntry branch makes no composable call, so its group can close
					// before the name is read.
					composer.endGroup(false);
				} else if (section instanceof StoredEntry) {
					composer.startReplaceableGroup(-533328540);
					composer.endGroup(false);
					strB = ((StoredEntry) section).name;
				} else {
					composer.startReplaceableGroup(-533327583);
					strB = StringResources.stringResource(R.string.app_name, composer);
					composer.endGroup(false);
				}
				// The derived state is created from listState only on the first composition.
				// Keeping the same object means reads change only when the derived boolean flips.
				Object next = composer.rememberedValue();
				if (next == ComposerCompanion.Empty) {
					next = SnapshotStateKt.derivedStateOf(new ToggleLambda(listState, 1));
					composer.updateRememberedValue(next);
				}
				// raise the header card once the list is scrolled
				float elevation = ((Boolean) ((ReadOnlyState) next).getValue()).booleanValue() ? 4.0F : 0.0F;
				long surfaceColor = ((ThemeColors) composer.consume(ThemeLocals.localColors)).surfaceColor;
				// The card draws a 1-dp stroke on the surface colour, and its content lambda shows
				// strB.
				CardKt.card(Modifiers.fillWidth.then(new StrokeElement(1.0F)), null, surfaceColor, 0L, elevation, ComposableLambdaKt.rememberComposableLambda(1736660301, new TextLambda(strB, 1), composer), composer, 12582918, 90);
			} else {
				composer.startReplaceableGroup(618093890);
			}
			composer.endGroup(false);
			if (!searching) {
				composer.startReplaceableGroup(647604247);
				// An empty list shows the message with 16 dp of padding. The flags 6 mark its
				// modifier slot as unchanged, so the message does not recompose on its own
				// account.
				if (items.isEmpty()) {
					composer.startReplaceableGroup(647624366);
					EmptyListMessage(PaddingKt.paddingFull(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer, 6);
					composer.endGroup(false);
				} else {
					composer.startReplaceableGroup(647725023);
					// The flags are remapped into PasswordItems' slots. items (bits 10–12) >> 9
					// lands in bits 1–3, labels stays in bits 4–6, proEnabled (bits 16–18) >> 6
					// lands in bits 10–12, and listState (bits 19–21) >> 3 lands in bits 16–18.
					// The context, allSection and padding slots stay zero, so PasswordItems
					// queries them itself. allSection is true only when section equals
					// AllItems.INSTANCE.
					PasswordItems(items, labels, context, proEnabled, Equality.areEqual(section, AllItems.INSTANCE), listState, PaddingKt.contentPadding(screenInfo.widthDp() + 88.0F), composer, changed >> 9 & 0xe | changed & 0x70 | changed >> 6 & 0x1c00 | changed >> 3 & 0x70000, 0);
					composer.endGroup(false);
				}
			} else {
				composer.startReplaceableGroup(618093890);
			}
			composer.endGroup(false);
			// Closes the column node opened at the top of the body.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Captures all nine arguments so that a restart redraws the same section.
			endRestartGroup.updateBlock = new ContentSectionLambda(screenInfo, labels, searching, items, section, proEnabled, listState, showBanner, callback, i);
		}
	}

	/**
	 * Shows the empty message, or a full-size box holding a lazy column of items with a scrollbar
	 * aligned to its end edge. Bit 32 of defaults means listState was not supplied, and a
	 * remembered list state takes its place. The row-content factory is cached and rebuilt only
	 * when a list, the context or one of the two boolean flags changes.
	 */
	public static final void PasswordItems(List pwList, List subsetList, Context context, boolean proEnabled, boolean allSection, ListState listState, PaddingValues paddingValues, Composer composer, int i, int defaults) {
		composer.startRestartGroup(-722146048);
		int changed;
		if ((i & 6) == 0) {
			changed = (composer.changedInstance(pwList) ? 4 : 2) | i;
		} else {
			changed = i;
		}
		if ((i & 48) == 0) {
			changed |= composer.changedInstance(subsetList) ? 32 : 16;
		}
		if ((i & 384) == 0) {
			changed |= composer.changedInstance(context) ? 256 : 128;
		}
		if ((i & 3072) == 0) {
			changed |= composer.changed(proEnabled) ? 2048 : 1024;
		}
		if ((i & 24576) == 0) {
			changed |= composer.changed(allSection) ? 16384 : 8192;
		}
		ListState listState2;
		if ((196608 & i) == 0) {
			int stateBits;
			// When listState is defaulted, the value passed in is replaced later, so its slot is
			// simply marked unchanged (65536) without asking the composer.
			if ((defaults & 32) == 0) {
				listState2 = listState;
				if (composer.changed(listState)) {
					stateBits = 131072;
				} else {
					stateBits = 65536;
				}
			} else {
				listState2 = listState;
				stateBits = 65536;
			}
			changed |= stateBits;
		} else {
			listState2 = listState;
		}
		if ((1572864 & i) == 0) {
			changed |= composer.changed(paddingValues) ? 1048576 : 524288;
		}
		// Seven slots, bits 1 through 19, take part in the skip test.
		if (composer.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
			// The default for listState is worked out between startDefaults and endDefaults, which
			// the composer tracks as a group of its own.
			composer.startDefaults();
			// Bit 0 set with valid defaults means this is a restart. Restarts receive listState2,
			// the state remembered earlier, through the update block, so skipping the defaults
			// group still leaves the same list state in use.
			if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				if ((defaults & 32) != 0) {
					changed &= ~0x70000;
				}
			} else if ((defaults & 32) != 0) {
				listState2 = ListStates.rememberListState(composer);
				// Clearing 0x70000 drops the listState slot, because those flags described the
				// argument that has just been replaced.
				changed &= ~0x70000;
			}
			composer.endDefaults();
			if (pwList.isEmpty()) {
				composer.startReplaceableGroup(38581403);
				// Padding from paddingValues keeps the message clear of the same insets the list
				// would use.
				EmptyListMessage(PaddingKt.paddingOf(EmptyModifier.INSTANCE, paddingValues), composer, 0);
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(38729831);
				FillElement fillMax = Modifiers.fillMax;
				BoxPolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.alignTopStart, false);
				long compositeKeyHash = composer.compositeKeyHash;
				int hashFromKey = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
				CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
				Modifier composed = ComposedModifiers.composed(composer, fillMax);
				UiNodeStatics.instance.getClass();
				NodeFactory factory = ComposeNode.constructor;
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}
				Updater.set(ComposeNode.setMeasurePolicy, composer, boxPolicy);
				Updater.set(ComposeNode.setLocalMap, composer, parentContext);
				Updater.set(ComposeNode.setKeyHash, composer, Integer.valueOf(hashFromKey));
				Updater.apply(ComposeNode.applyKeyHash, composer);
				Updater.set(ComposeNode.setModifier, composer, composed);
				ScopeInstance boxScope = ScopeInstance.INSTANCE;
				// (changed & 0x1c00) == 2048 holds only when the proEnabled slot reads changed (4
				// shifted into bits 10–12), and 16384 does the same for allSection. The two lists
				// and the context are asked of the composer again instead.
				boolean invalid = composer.changedInstance(pwList) | composer.changedInstance(subsetList) | composer.changedInstance(context) | (changed & 0x1c00) == 2048 | (0xe000 & changed) == 16384;
				Object next = composer.rememberedValue();
				// A new ListContent is stored when any input changed or on the first composition.
				// Otherwise the earlier one is reused, so the lazy column keeps the same content
				// callback.
				if (invalid || next == ComposerCompanion.Empty) {
					ListContent listContent = new ListContent(pwList, subsetList, context, proEnabled, allSection);
					composer.updateRememberedValue(listContent);
					next = listContent;
				}
				ValueCallback content = (ValueCallback) next;
				// Shifting by 12 moves the listState slot (bits 16–18) to bits 4–6 and the padding
				// slot (bits 19–21) to bits 7–9; 6 fills the lowest slot.
				int shifted = changed >> 12;
				LazyDslKt.lazyColumn(shifted & 0x380 | (shifted & 0x70 | 6), 504, null, null, null, null, content, composer, listState2, fillMax, paddingValues, false);
				// The scrollbar follows the same list state, whose slot is shifted right 15 into
				// bits 1–3. It is aligned to the box's end edge and padded like the list.
				ScrollbarKt.scrollbar(listState2, PaddingKt.paddingOf(boxScope.align(Alignments.alignEnd), paddingValues), composer, changed >> 15 & 0xe);
				// The first call closes the box node, and the second closes the replaceable group
				// opened for the non-empty branch.
				composer.endGroup(true);
				composer.endGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// listState2 is stored here instead of listState, so a restart receives the remembered
			// default state.
			endRestartGroup.updateBlock = new PasswordItemsLambda(pwList, subsetList, context, proEnabled, allSection, listState2, paddingValues, i, defaults);
		}
	}

	/**
	 * Renders one 72-dp list row with combined click handling. The supporting text is the first
	 * non-empty of four fields, the time text is relative to now, and the container colour marks
	 * selection. The theme's colour set is built once per ThemeColors and cached on it.
	 */
	public static final void PasswordListItem(PasswordItem pwItem, boolean selected, Callback callback, Callback callback2, Composer composer, int i) {
		composer.startRestartGroup(-1569141159);
		int changed = i | (composer.changedInstance(pwItem) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128) | (composer.changedInstance(callback2) ? 2048 : 1024);
		if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
			long containerColor;
			// Selected rows take the theme's selected colour; other rows are transparent.
			if (selected) {
				composer.startReplaceableGroup(-411124695);
				containerColor = ((ThemeColors) composer.consume(ThemeLocals.localColors)).selectedColor;
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(-411123804);
				composer.endGroup(false);
				containerColor = ColorDefaults.transparent;
			}
			// first non-empty of name, email, url and note
			String name = pwItem.name;
			String subtitle;
			// For example, with name "", email null and url "abc", the url is chosen. If all four
			// fields are empty or null, the row shows an empty string.
			if (name != null && name.length() != 0) {
				subtitle = pwItem.name;
			} else {
				String email = pwItem.email;
				if (email != null && email.length() != 0) {
					subtitle = pwItem.email;
				} else {
					String url = pwItem.url;
					if (url != null && url.length() != 0) {
						subtitle = pwItem.url;
					} else {
						String note = pwItem.note;
						subtitle = note != null && note.length() != 0 ? pwItem.note : "";
					}
				}
			}
			// The span is measured from now with a minimum resolution of 60000 ms (one minute), so
			// it counts in whole minutes. The current time is read only while composing, so the
			// text refreshes only when the row recomposes.
			String timeText = DateUtils.getRelativeTimeSpanString(pwItem.timestamp, System.currentTimeMillis(), 60000L).toString();
			long unspecified = ColorDefaults.unspecified;
			ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.localColors);
			ColorSet colorSet = themeColors.cache;
			// The cache is filled on first use and then shared by every row that reads the same
			// ThemeColors. The three disabled roles come from the background, surface and error
			// colours with alpha applied.
			if (colorSet == null) {
				long container = ThemeLocals.fromToken(themeColors, ColorRole.primary);
				long headline = ThemeLocals.fromToken(themeColors, ColorRole.onPrimary);
				long leadingIcon = ThemeLocals.fromToken(themeColors, ColorRole.secondary);
				long overline = ThemeLocals.fromToken(themeColors, ColorRole.onSecondary);
				long supporting = ThemeLocals.fromToken(themeColors, ColorRole.tertiary);
				long trailingIcon = ThemeLocals.fromToken(themeColors, ColorRole.onTertiary);
				long background = ThemeLocals.fromToken(themeColors, ColorRole.background);
				long disabledHeadline = ColorDefaults.withAlpha(ColorRole.onBackground, background);
				long surface = ThemeLocals.fromToken(themeColors, ColorRole.surface);
				long disabledLeadingIcon = ColorDefaults.withAlpha(ColorRole.onSurface, surface);
				long error = ThemeLocals.fromToken(themeColors, ColorRole.error);
				long disabledTrailingIcon = ColorDefaults.withAlpha(ColorRole.outline, error);
				colorSet = themeColors.cache = new ColorSet(container, headline, leadingIcon, overline, supporting, trailingIcon, disabledHeadline, disabledLeadingIcon, disabledTrailingIcon);
			}
			long container = containerColor == ColorDefaults.unspecified ? colorSet.containerColor : containerColor;
			// unspecified is ColorDefaults.unspecified itself, so each of these comparisons is
			// false and every non-container role comes from the cache.
			long headline = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.headlineColor;
			long leadingIcon = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.leadingIconColor;
			long overline = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.overlineColor;
			long supporting = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.supportingColor;
			long trailingIcon = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.trailingIconColor;
			long disabledHeadline = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.disabledHeadlineColor;
			long disabledLeadingIcon = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.disabledLeadingIconColor;
			long disabledTrailingIcon = unspecified != ColorDefaults.unspecified ? unspecified : colorSet.disabledTrailingIconColor;
			// Each role takes the local value unless it is unspecified, in which case the cached
			// default is used. Only the container colour can differ here, since selection sets it.
			ColorSet itemColors = new ColorSet(container, headline, leadingIcon, overline, supporting, trailingIcon, disabledHeadline, disabledLeadingIcon, disabledTrailingIcon);
			Modifier modifier = Modifiers.height(EmptyModifier.INSTANCE, 72.0F);
			// The interaction source is remembered so that press state survives recomposition.
			Object next = composer.rememberedValue();
			if (next == ComposerCompanion.Empty) {
				next = new MutableInteractionSource();
				composer.updateRememberedValue(next);
			}
			// callback2 and callback are passed, in that order, as the two click actions of the
			// combined clickable on the 72-dp row.
			Modifier modifierCombinedClickable = ClickableKt.combinedClickable(modifier, (MutableInteractionSource) next, (Indication) composer.consume(IndicationLocals.localIndication), callback2, callback, 444);
			// The first content lambda gets the time text, the item and the subtitle; the second
			// gets only the item. Both are given the merged colours.
			ListItemKt.listItem(ComposableLambdaKt.rememberComposableLambda(1018502843, new LabelContent(timeText, pwItem, subtitle, 8), composer), modifierCombinedClickable, ComposableLambdaKt.rememberComposableLambda(1839723575, new ItemContent(16, pwItem), composer), itemColors, composer, 24582);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new PasswordListItemLambda(pwItem, selected, callback, callback2, i, 2);
		}
	}

	/**
	 * Holds the main screen's state and passes it into a navigation drawer whose drawer and body
	 * are lambdas. State comes from values remembered once (preferences, selection, snackbar,
	 * modal and list state), from the settings model's flows collected as state, and from saveable
	 * values for the selected section, search activity and query. Three effects react to the
	 * entries, the search flag and the query text.
	 */
	public static final void SettingsContent(EntryListViewModel settings, boolean flavorPro, boolean hasPro, Composer composer, int i) {
		// settings must not be null: getClass() throws NullPointerException before any group is
		// opened.
		settings.getClass();
		composer.startRestartGroup(31024492);
		int changed = i | (composer.changedInstance(settings) ? 4 : 2) | (composer.changed(flavorPro) ? 32 : 16) | (composer.changed(hasPro) ? 256 : 128);
		// Three slots, bits 1 through 9, take part in the skip test.
		if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
			Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
			Object next = composer.rememberedValue();
			ScopeInstance empty = ComposerCompanion.Empty;
			// Each remembered value is fetched in call order, and the empty sentinel marks the
			// first composition. Adding, removing or reordering lookups shifts which stored value
			// each call gets back.
			if (next == empty) {
				next = new PreferencesHolder(context);
				composer.updateRememberedValue(next);
			}
			PreferencesHolder preferencesHolder = (PreferencesHolder) next;
			// The drawer's starting state is read from the preference only once. Later changes to
			// the preference are not seen while the holder stays remembered.
			DrawerState labelExpansion = ScaffoldKt.rememberLabelExpansion(preferencesHolder.prefs.getBoolean("appearance_open_label_list3", false) ? LabelState.Open : LabelState.Closed, composer, 0);
			Object next2 = composer.rememberedValue();
			if (next2 == empty) {
				next2 = EffectsKt.rememberActionHandler(composer);
				composer.updateRememberedValue(next2);
			}
			ActionHandler actionHandler = (ActionHandler) next2;
			Object next3 = composer.rememberedValue();
			if (next3 == empty) {
				next3 = new SelectionState();
				composer.updateRememberedValue(next3);
			}
			SelectionState selectionState = (SelectionState) next3;
			SnackbarState snackbarState = RememberKt.rememberSnackbarState(ScreenKt.rememberScope(composer), composer);
			// Each model flow becomes state, and reading getValue later makes this function
			// recompose when the flow emits.
			MutableState labelsState = SnapshotStateKt.collectAsState(settings.labels, composer);
			MutableState entriesState = SnapshotStateKt.collectAsState(settings.entries, composer);
			MutableState labelCountsState = SnapshotStateKt.collectAsState(settings.labelCounts, composer);
			MutableState categoriesState = SnapshotStateKt.collectAsState(settings.categories, composer);
			MutableState favoritesState = SnapshotStateKt.collectAsState(settings.favorites, composer);
			MutableState archivedState = SnapshotStateKt.collectAsState(settings.archived, composer);
			Object[] noInputs = new Object[0];
			Object next4 = composer.rememberedValue();
			if (next4 == empty) {
				next4 = new DefaultLambda(21);
				composer.updateRememberedValue(next4);
			}
			Callback initializer = (Callback) next4;
			// With no inputs, the saveable selection is never reset because of a key change.
			Object[] inputsCopy = Arrays.copyOf(noInputs, 0);
			ContentLambda mb = new ContentLambda(25, (byte) 0);
			SelectorLambda selector = new SelectorLambda(21);
			MutableState selectedState = (MutableState) SaveableKt.rememberSaveable(inputsCopy, new LambdaHolder(23, mb, selector), initializer, composer, 3456);
			List entries = (List) entriesState.getValue();
			// The effect object is rebuilt when the selection state, the entries state or the
			// settings instance changes. The effect itself restarts whenever the entries list
			// passed as its key changes.
			boolean invalid = composer.changed(selectedState) | composer.changed(entriesState) | composer.changedInstance(settings);
			Object next5 = composer.rememberedValue();
			if (invalid || next5 == empty) {
				next5 = new SettingsEffect(settings, selectedState, entriesState, null);
				composer.updateRememberedValue(next5);
			}
			EffectsKt.LaunchedEffect((BinaryFunction) next5, composer, entries);
			Object selectedValue = selectedState.getValue();
			List entriesValue = (List) entriesState.getValue();
			boolean invalid2 = composer.changed(selectedValue) | composer.changed(entriesValue);
			Object next6 = composer.rememberedValue();
			if (invalid2 || next6 == empty) {
				// The derived value combines the selection with the entries and is recreated when
				// either current value changes.
				next6 = SnapshotStateKt.derivedStateOf(new DerivedLambda(selectedState, entriesState, 2));
				composer.updateRememberedValue(next6);
			}
			ReadOnlyState readOnlyState = (ReadOnlyState) next6;
			Object next7 = composer.rememberedValue();
			if (next7 == empty) {
				// The banner starts visible unless the dismissal preference is set; the preference
				// is read once.
				next7 = SnapshotStateKt.mutableStateOf(Boolean.valueOf(!preferencesHolder.prefs.getBoolean("remember_password_banner_dismissed", false)));
				composer.updateRememberedValue(next7);
			}
			MutableState bannerVisible = (MutableState) next7;
			Object[] noInputs2 = new Object[0];
			Object next8 = composer.rememberedValue();
			if (next8 == empty) {
				next8 = new DefaultLambda(22);
				composer.updateRememberedValue(next8);
			}
			MutableState searchActive = (MutableState) SaveableKt.rememberSaveable(noInputs2, (Callback) next8, composer, 48);
			Object[] noInputs3 = new Object[0];
			Object next9 = composer.rememberedValue();
			if (next9 == empty) {
				next9 = new DefaultLambda(23);
				composer.updateRememberedValue(next9);
			}
			MutableState searchQuery = (MutableState) SaveableKt.rememberSaveable(noInputs3, (Callback) next9, composer, 48);
			KeyboardController keyboardController = (KeyboardController) composer.consume(CompositionLocals.localKeyboard);
			// The effect is keyed on this boolean, so turning search on or off restarts it with
			// the keyboard controller.
			Boolean searchActiveValue = ((Boolean) searchActive.getValue()).booleanValue();
			boolean invalid3 = composer.changed(searchActive) | composer.changedInstance(keyboardController);
			Object next10 = composer.rememberedValue();
			if (invalid3 || next10 == empty) {
				next10 = new EffectLambda(keyboardController, searchActive, null, 10);
				composer.updateRememberedValue(next10);
			}
			EffectsKt.LaunchedEffect((BinaryFunction) next10, composer, searchActiveValue);
			Object next11 = composer.rememberedValue();
			if (next11 == empty) {
				next11 = new ModalState();
				composer.updateRememberedValue(next11);
			}
			ModalState modalState = (ModalState) next11;
			ListState listState = ListStates.rememberListState(composer);
			Object next12 = composer.rememberedValue();
			if (next12 == empty) {
				next12 = SnapshotStateKt.derivedStateOf(new ToggleLambda(listState, 2));
				composer.updateRememberedValue(next12);
			}
			ReadOnlyState scrolledState = (ReadOnlyState) next12;
			// Pro features are on if either flag is set: flavorPro false and hasPro true give
			// true. The drawer still receives flavorPro on its own.
			boolean proEnabled = flavorPro || hasPro;
			String queryValue = (String) searchQuery.getValue();
			boolean invalid4 = composer.changedInstance(settings) | composer.changed(searchQuery);
			Object next13 = composer.rememberedValue();
			if (invalid4 || next13 == empty) {
				next13 = new EffectLambda(settings, searchQuery, null, 11);
				composer.updateRememberedValue(next13);
			}
			// Keyed on the query text, so each edit restarts the effect built from settings and
			// the query state.
			EffectsKt.LaunchedEffect((BinaryFunction) next13, composer, queryValue);
			// The back callback is rebuilt when any of the state objects it captures changes, or
			// the settings or context instance changes. modalState is remembered once and is not
			// checked.
			boolean invalid5 = composer.changed(labelExpansion) | composer.changedInstance(actionHandler) | composer.changed(searchActive) | composer.changed(searchQuery) | composer.changed(readOnlyState) | composer.changed(selectedState) | composer.changedInstance(settings) | composer.changedInstance(context);
			Object next14 = composer.rememberedValue();
			if (invalid5 || next14 == empty) {
				BackHandlerLambda backHandlerLambda = new BackHandlerLambda(labelExpansion, actionHandler, modalState, settings, context, searchActive, searchQuery, readOnlyState, selectedState);
				composer.updateRememberedValue(backHandlerLambda);
				next14 = backHandlerLambda;
			}
			// Back handling is always enabled; the lambda decides what back does from the drawer,
			// search and selection state.
			BackHandlerKt.backHandler(true, (Callback) next14, composer, 6, 0);
			// The drawer and the main body are two lambdas over the same state objects, so a
			// change made in one, such as to selectedState, shows up in the other on its next
			// read.
			ScaffoldKt.navigationDrawer(ComposableLambdaKt.rememberComposableLambda(-1080544653, new DrawerContentLambda(flavorPro, selectedState, settings, actionHandler, labelExpansion, context, entriesState, labelCountsState, categoriesState, favoritesState, archivedState, readOnlyState), composer),
					null, labelExpansion, false, 0L,
					ComposableLambdaKt.rememberComposableLambda(-126165874, new SettingsScreenLambda(snackbarState, modalState, labelsState, settings, context, proEnabled, searchActive, searchQuery, actionHandler, labelExpansion, flavorPro, readOnlyState, selectionState, scrolledState, listState, preferencesHolder, bannerVisible), composer),
					composer, 196614);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new SettingsPage(settings, flavorPro, hasPro, i);
		}
	}

	/**
	 * Draws a rounded, stroked search row. While loadingDone is false, the row is a 64-dp square
	 * with a leading button for saveAction, a weighted search field and a trailing button for
	 * onTriggerAction. Once loadingDone is true, the row fills the width and only the field
	 * remains. The body lambda gets the lists, the context, showPassword and the keyboard inset in
	 * pixels.
	 */
	public static final void DialogContent(boolean loadingDone, ValueCallback onDismiss, String str, ValueCallback confirm, Callback saveAction, Callback onTriggerAction, List pwList, List subsetList, boolean showPassword, Composer composer, int i) {
		composer.startRestartGroup(1268869182);
		int changed = i | (composer.changed(loadingDone) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changed(str) ? 256 : 128)
				| (composer.changedInstance(confirm) ? 2048 : 1024) | (composer.changedInstance(saveAction) ? 16384 : 8192)
				| (composer.changedInstance(onTriggerAction) ? 131072 : 65536) | (composer.changedInstance(pwList) ? 1048576 : 524288)
				| (composer.changed(showPassword) ? 67108864 : 33554432);
		if (composer.shouldExecute(changed & 1, (changed & 0x2492493) != 38347922)) {
			Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
			InputHandle inputHandle = (InputHandle) composer.consume(CompositionLocals.localInput);
			WeakHashMap weakHashMap = Caches.cache;
			WindowInsets insets = InsetsHolder.current(composer).ime;
			// The bottom inset of the input-method insets, converted to pixels with the current
			// density, tells the body how much room the keyboard takes.
			float px = ((Density) composer.consume(CompositionLocals.localDensity)).toPx(insets.getInsets().bottom);
			VerticalAlignment center = Alignments.alignCenterVertically;
			Modifier modifier = Modifiers.fillWidth;
			Modifier clipped = BordersKt.clip(Backgrounds.background(modifier.then(new StrokeElement(2.0F)), ((ThemeColors) composer.consume(ThemeLocals.localColors)).surfaceColor, Shapes.roundedShape), BordersKt.defaultShape);
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			// The size switches on loadingDone: full width when done, a 64-dp square otherwise. A
			// 4-dp side padding follows in both cases.
			Modifier padded = PaddingKt.paddingSides(clipped.then(loadingDone ? Modifiers.fillMaxWidth(emptyModifier) : Modifiers.square(emptyModifier, 64.0F)), 4.0F, 0.0F, 2);
			RowPolicy measure = RowKt.rememberRowMeasurePolicy(Arrangements.arrangeStart, center, composer, 48);
			long compositeKeyHash = composer.compositeKeyHash;
			int hashFromKey = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
			CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
			Modifier composed = ComposedModifiers.composed(composer, padded);
			UiNodeStatics.instance.getClass();
			NodeFactory factory = ComposeNode.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(ComposeNode.setMeasurePolicy, composer, measure);
			Updater.set(ComposeNode.setLocalMap, composer, parentContext);
			Updater.set(ComposeNode.setKeyHash, composer, Integer.valueOf(hashFromKey));
			Updater.apply(ComposeNode.applyKeyHash, composer);
			Updater.set(ComposeNode.setModifier, composer, composed);
			if (!loadingDone) {
				composer.startReplaceableGroup(-1656999972);
				// The button's flags come from the saveAction slot, bits 13–15, shifted right 12
				// into bits 1–3 and OR-ed with 0x180030.
				IconButtonKt.button(saveAction, Keyframes.floatSpec(0.0F, 1), false, null, null, IndicatorStyles.startIcon, composer, changed >> 12 & 0xe | 0x180030, 60);
			} else {
				composer.startReplaceableGroup(-1680660288);
			}
			composer.endGroup(false);
			// While loading, the field takes whatever width the two buttons leave; otherwise it
			// fills the full width.
			Modifier modifierWeight = !loadingDone ? new WeightElement(1.0F, true) : modifier;
			FieldColors fieldColors = new FieldColors();
			ComposableFunction ua = ComposableLambdaKt.rememberComposableLambda(517913026, new DialogButtons(str, confirm, inputHandle, loadingDone, onDismiss), composer);
			ComposableFunction ua1 = ComposableLambdaKt.rememberComposableLambda(1010911241, new DialogBodyLambda(pwList, subsetList, context, showPassword, px), composer);
			// Shifting left 3 moves loadingDone (bits 1–3) to bits 4–6 and onDismiss (bits 4–6) to
			// bits 7–9, which are the slots of their second and third positions in searchField.
			int shifted = changed << 3;
			SearchBarKt.searchField(ua, loadingDone, onDismiss, modifierWeight, null, null, fieldColors, ua1, composer, shifted & 0x70 | 0x30000006 | shifted & 0x380);
			if (!loadingDone) {
				composer.startReplaceableGroup(-1654548027);
				// onTriggerAction's slot, bits 16–18, is shifted right 15 into bits 1–3.
				IconButtonKt.button(onTriggerAction, Keyframes.floatSpec(0.0F, 1), false, null, null, IndicatorStyles.endIcon, composer, changed >> 15 & 0xe | 0x180030, 60);
			} else {
				composer.startReplaceableGroup(-1680660288);
			}
			composer.endGroup(false);
			// Closes the row node.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new DialogLambda(loadingDone, onDismiss, str, confirm, saveAction, onTriggerAction, pwList, subsetList, showPassword, i);
		}
	}

	/**
	 * Shows one item as a block with a header row and a list of fields. The header row holds a
	 * 42-dp avatar and the title. Below it comes one row per field of kind 1, each with its
	 * formatted text and a 24-dp circular progress. The whole block responds to both click
	 * callbacks. A time state is handed to an effect launched once, and the field rows depend on
	 * that state.
	 */
	public static final void PasswordDetails(Context context, PasswordItem item, boolean showPassword, Callback onEdit, Callback onDelete, Composer composer, int i) {
		VerticalAlignment centerVertically = Alignments.alignCenterVertically;
		HorizontalAlignment start = Alignments.alignHorizontalStart;
		composer.startRestartGroup(-341610043);
		int changed = i | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(item) ? 32 : 16) | (composer.changed(showPassword) ? 256 : 128)
				| (composer.changedInstance(onEdit) ? 2048 : 1024) | (composer.changedInstance(onDelete) ? 16384 : 8192);
		if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
			long background;
			if (showPassword) {
				composer.startReplaceableGroup(-1869727819);
				background = ((ThemeColors) composer.consume(ThemeLocals.localColors)).selectedColor;
				composer.endGroup(false);
			} else {
				composer.startReplaceableGroup(-1869726928);
				composer.endGroup(false);
				background = ColorDefaults.transparent;
			}
			ArrayList fields = item.fields;
			Iterable iterable;
			// Only entries of kind 1 are kept, in their original order; for kinds [1, 2, 1], the
			// first and third remain. A null list gives the shared empty list, so the loop below
			// runs zero times.
			if (fields != null) {
				ArrayList list = new ArrayList<>();
				iterable = list;
				int size = fields.size();
				int index = 0;
				while (index < size) {
					Object field = fields.get(index);
					index++;
					if (((PasswordEntry) field).kind == 1) {
						list.add(field);
					}
				}
			} else {
				iterable = EmptyItemList.INSTANCE;
			}
			Object next = composer.rememberedValue();
			ScopeInstance empty = ComposerCompanion.Empty;
			if (next == empty) {
				// Starts at the current time on the first composition.
				next = SnapshotStateKt.mutableStateOf(System.currentTimeMillis());
				composer.updateRememberedValue(next);
			}
			ReadOnlyState readOnlyState = (MutableState) next;
			Object next2 = composer.rememberedValue();
			if (next2 == empty) {
				next2 = new ClockLambda(readOnlyState, null, 17);
				composer.updateRememberedValue(next2);
			}
			// Keyed on the unit value, so the effect starts once and recomposition never restarts
			// it.
			EffectsKt.LaunchedEffect((BinaryFunction) next2, composer, UnitValue.INSTANCE);
			FillElement fillWidth = Modifiers.fillWidth;
			Modifier modifierBackground = Backgrounds.background(fillWidth, background, Shapes.roundedShape);
			Object next3 = composer.rememberedValue();
			if (next3 == empty) {
				next3 = new MutableInteractionSource();
				composer.updateRememberedValue(next3);
			}
			// onDelete and onEdit go to the combined clickable in that order. The 16/8-dp padding
			// comes after the background and the click area, so the content sits inside them.
			Modifier modifierPaddingHV = PaddingKt.paddingHV(ClickableKt.combinedClickable(modifierBackground, (MutableInteractionSource) next3, (Indication) composer.consume(IndicationLocals.localIndication), onDelete, onEdit, 444), 16.0F, 8.0F);
			VerticalArrangement top = Arrangements.arrangeTop;
			ColumnPolicy columnPolicy = ColumnKt.rememberColumnMeasurePolicy(top, start, composer, 0);
			long compositeKeyHash = composer.compositeKeyHash;
			int hashFromKey = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
			CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
			Modifier composed = ComposedModifiers.composed(composer, modifierPaddingHV);
			UiNodeStatics.instance.getClass();
			NodeFactory factory = ComposeNode.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
			Updater.set(setMeasurePolicy, composer, columnPolicy);
			NodeSetter setLocalMap = ComposeNode.setLocalMap;
			Updater.set(setLocalMap, composer, parentContext);
			NodeSetter setKeyHash = ComposeNode.setKeyHash;
			Updater.set(setKeyHash, composer, Integer.valueOf(hashFromKey));
			NodeUpdater applyKeyHash = ComposeNode.applyKeyHash;
			Updater.apply(applyKeyHash, composer);
			NodeSetter setModifier = ComposeNode.setModifier;
			Updater.set(setModifier, composer, composed);
			Alignments arrangeStart = Arrangements.arrangeStart;
			RowPolicy rowPolicy = RowKt.rememberRowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
			long compositeKeyHash2 = composer.compositeKeyHash;
			CompositionLocalMap parentContext2 = composer.getCurrentCompositionLocalMap();
			int hashFromKey2 = (int) (compositeKeyHash2 ^ (compositeKeyHash2 >>> 32));
			Modifier composed2 = ComposedModifiers.composed(composer, fillWidth);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, rowPolicy);
			Updater.set(setLocalMap, composer, parentContext2);
			Updater.set(setKeyHash, composer, Integer.valueOf(hashFromKey2));
			Updater.apply(applyKeyHash, composer);
			Updater.set(setModifier, composer, composed2);
			String title = item.title;
			// title must not be null: getClass() throws NullPointerException otherwise.
			title.getClass();
			// The long colour is narrowed to an int, which keeps only its low 32 bits.
			int iconColor = (int) item.iconColor;
			long accent = item.accent;
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			AvatarKt.avatar(title, iconColor, accent, Modifiers.size(emptyModifier, 42.0F), composer, 3072);
			SpacerKt.spacer(composer, Modifiers.width(emptyModifier, 16.0F));
			WeightElement weight = new WeightElement(1.0F, true);
			ColumnPolicy columnPolicy2 = ColumnKt.rememberColumnMeasurePolicy(top, start, composer, 0);
			long compositeKeyHash3 = composer.compositeKeyHash;
			int hashFromKey3 = (int) (compositeKeyHash3 ^ (compositeKeyHash3 >>> 32));
			CompositionLocalMap parentContext3 = composer.getCurrentCompositionLocalMap();
			Modifier composed3 = ComposedModifiers.composed(composer, weight);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, columnPolicy2);
			Updater.set(setLocalMap, composer, parentContext3);
			Updater.set(setKeyHash, composer, Integer.valueOf(hashFromKey3));
			Updater.apply(applyKeyHash, composer);
			Updater.set(setModifier, composer, composed3);
			String title2 = item.title;
			title2.getClass();
			TextKt.text(title2, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeTokens) composer.consume(LocalThemeTokens.local)).title, composer, 0, 24960, 110590);
			// These two calls close the title column and then the header row.
			composer.endGroup(true);
			composer.endGroup(true);
			ColumnPolicy columnPolicy3 = ColumnKt.rememberColumnMeasurePolicy(top, start, composer, 0);
			long compositeKeyHash4 = composer.compositeKeyHash;
			int hashFromKey4 = (int) (compositeKeyHash4 ^ (compositeKeyHash4 >>> 32));
			CompositionLocalMap parentContext4 = composer.getCurrentCompositionLocalMap();
			Modifier composed4 = ComposedModifiers.composed(composer, fillWidth);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, columnPolicy3);
			Updater.set(setLocalMap, composer, parentContext4);
			Updater.set(setKeyHash, composer, Integer.valueOf(hashFromKey4));
			Updater.apply(applyKeyHash, composer);
			Updater.set(setModifier, composer, composed4);
			((Number) readOnlyState.getValue()).longValue();
			composer.startReplaceableGroup(425494533);
			for (PasswordEntry passwordEntry : (Iterable<PasswordEntry>) iterable) {
				// A matched category supplies the code and the percent. Without a match, the raw
				// text is shown (or an empty string if it is null) with zero progress.
				CategoryInfo categoryInfo = CategoryLookup.find(passwordEntry.text);
				MutableText mutableText = new MutableText();
				String str2;
				if (categoryInfo != null) {
					str2 = categoryInfo.code;
				} else {
					str2 = passwordEntry.text;
					if (str2 == null) {
						str2 = "";
					}
				}
				mutableText.text = str2;
				// A percent of 40 gives 0.4; no match gives 0.0.
				float progress = (categoryInfo != null ? categoryInfo.percent : 0) / 100.0F;
				// split six-character codes into two groups of three
				if (str2.length() == 6) {
					// For example, "123456" becomes "123 456"; codes of any other length are left
					// as they are.
					mutableText.text = ((String) mutableText.text).substring(0, 3) + " " + ((String) mutableText.text).substring(3);
				}
				// The click handler holds mutableText after the split, so it sees the spaced form.
				// The start padding of 58 equals the 42-dp avatar plus the 16-dp spacer, which
				// lines each field up under the title.
				Modifier modifierPadding = PaddingKt.paddingFull(ClickableKt.clickable(Modifiers.fillWidth, false, null, new ClickHandler(context, mutableText, 24), 15), 58.0F, 4.0F, 0.0F, 4.0F, 4);
				RowPolicy rowPolicy2 = RowKt.rememberRowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
				long compositeKeyHash5 = composer.compositeKeyHash;
				int hashFromKey5 = (int) (compositeKeyHash5 ^ (compositeKeyHash5 >>> 32));
				CompositionLocalMap parentContext5 = composer.getCurrentCompositionLocalMap();
				Modifier composed5 = ComposedModifiers.composed(composer, modifierPadding);
				UiNodeStatics.instance.getClass();
				NodeFactory factory2 = ComposeNode.constructor;
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory2);
				} else {
					composer.useNode();
				}
				NodeSetter setMeasurePolicy2 = ComposeNode.setMeasurePolicy;
				Updater.set(setMeasurePolicy2, composer, rowPolicy2);
				NodeSetter setLocalMap2 = ComposeNode.setLocalMap;
				Updater.set(setLocalMap2, composer, parentContext5);
				NodeSetter setKeyHash2 = ComposeNode.setKeyHash;
				Updater.set(setKeyHash2, composer, Integer.valueOf(hashFromKey5));
				NodeUpdater applyKeyHash2 = ComposeNode.applyKeyHash;
				Updater.apply(applyKeyHash2, composer);
				NodeSetter setModifier2 = ComposeNode.setModifier;
				Updater.set(setModifier2, composer, composed5);
				WeightElement weight2 = new WeightElement(1.0F, true);
				ColumnPolicy columnPolicy4 = ColumnKt.rememberColumnMeasurePolicy(top, start, composer, 0);
				long compositeKeyHash6 = composer.compositeKeyHash;
				int hashFromKey6 = (int) (compositeKeyHash6 ^ (compositeKeyHash6 >>> 32));
				CompositionLocalMap parentContext6 = composer.getCurrentCompositionLocalMap();
				Modifier composed6 = ComposedModifiers.composed(composer, weight2);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory2);
				} else {
					composer.useNode();
				}
				Updater.set(setMeasurePolicy2, composer, columnPolicy4);
				Updater.set(setLocalMap2, composer, parentContext6);
				Updater.set(setKeyHash2, composer, Integer.valueOf(hashFromKey6));
				Updater.apply(applyKeyHash2, composer);
				Updater.set(setModifier2, composer, composed6);
				String text = (String) mutableText.text;
				TextStyle style = ((ThemeTokens) composer.consume(LocalThemeTokens.local)).body;
				FontWeight medium = FontWeight.medium;
				long primary = ((ThemeColors) composer.consume(ThemeLocals.localColors)).primary;
				float progressValue = progress;
				TextKt.text(text, null, primary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
				// Closes the text column; the progress indicator below sits beside it in the same
				// row.
				composer.endGroup(true);
				boolean changedProgress = composer.changed(progressValue);
				Object next4 = composer.rememberedValue();
				// The progress supplier is remembered per row and rebuilt only when its value
				// changes.
				if (changedProgress || next4 == empty) {
					next4 = (Callback) () -> Float.valueOf(progressValue);
					composer.updateRememberedValue(next4);
				}
				ProgressIndicatorKt.circularProgress((Callback) next4, Modifiers.size(emptyModifier, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 48);
				// Closes the row for this field.
				composer.endGroup(true);
			}
			// Closes the loop's replaceable group; the next two calls close the fields column and
			// then the outer column.
			composer.endGroup(false);
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new DialogButtons(context, item, showPassword, onEdit, onDelete, i, 3);
		}
	}

	/**
	 * Builds a top app bar from three lambdas: the first from numItems, the third from onBack, and
	 * the fourth from onMenu, pattern and the remaining callbacks. Fifteen arguments need more
	 * than the ten slots of one int, so the flags spread over changed, changed2 and changed3.
	 */
	public static final void ScreenScaffold(int numItems, Object pattern, TopAppBarScrollBehavior resource, Callback onBack, Callback onMenu, Callback onSort, Callback onDisplayLegacy, Callback onAutofillSettings, Callback onSecuritySettings, Callback onAppearanceSettings, Callback onBackup, Callback onRestore, Callback onClickLicenses, Callback onClearData, Callback onHelp, Composer composer, int i) {
		composer.startRestartGroup(850604416);
		int changed = i | (composer.changed(numItems) ? 4 : 2) | (composer.changedInstance(pattern) ? 32 : 16) | (composer.changed(resource) ? 256 : 128)
				| (composer.changedInstance(onMenu) ? 16384 : 8192) | (composer.changedInstance(onSort) ? 131072 : 65536)
				| (composer.changedInstance(onDisplayLegacy) ? 1048576 : 524288) | (composer.changedInstance(onAutofillSettings) ? 8388608 : 4194304)
				| (composer.changedInstance(onSecuritySettings) ? 67108864 : 33554432) | (composer.changedInstance(onAppearanceSettings) ? 536870912 : 268435456);
		int changed2 = (composer.changedInstance(onBackup) ? 4 : 2) | (composer.changedInstance(onRestore) ? 32 : 16) | (composer.changedInstance(onClickLicenses) ? 256 : 128) | (composer.changedInstance(onClearData) ? 2048 : 1024);
		int changed3 = composer.changedInstance(onHelp) ? 16384 : 8192;
		// The body runs if any slot of the first word is not marked unchanged or bit 0 is set, or
		// if any of the five slots in changed2 and changed3 is not marked unchanged. Those two
		// words can be OR-ed because their slots do not overlap.
		if (composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378 || ((changed2 | changed3) & 0x2493) != 9362)) {
			// changed << 15 & 0x1c00000 moves the resource slot (bits 7–9) up to bits 22–24, and
			// 0xd86 is OR-ed in.
			ScreenKt.topAppBar(ComposableLambdaKt.rememberComposableLambda(1667384636, new ScreenIconLambda(numItems, 4, (byte) 0), composer), null, ComposableLambdaKt.rememberComposableLambda(1131470586, new TitleContent(onBack, 10), composer),
					ComposableLambdaKt.rememberComposableLambda(1993999153, new ScreenContentLambda(onMenu, pattern, onSort, onAppearanceSettings, onAutofillSettings, onSecuritySettings, onBackup, onDisplayLegacy, onRestore, onClickLicenses, onClearData, onHelp), composer), 0.0F, null, null,
					resource, composer, changed << 15 & 0x1c00000 | 0xd86, 114);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ComposeLambda(numItems, pattern, resource, onBack, onMenu, onSort, onDisplayLegacy, onAutofillSettings, onSecuritySettings, onAppearanceSettings, onBackup, onRestore, onClickLicenses, onClearData, onHelp, i);
		}
	}

	/**
	 * Shows a settings scaffold titled from a string resource. Two boolean states start from
	 * preferences read on the first composition. An activity-result launcher's callback is built
	 * from the preferences, the context and the password-enabled state.
	 */
	public static final void WearOsSettings(boolean flavorPro, boolean hasPro, Callback callback, Composer composer, int i) {
		// callback must not be null: getClass() throws before any group starts.
		callback.getClass();
		composer.startRestartGroup(1239718101);
		int changed = i | (composer.changed(flavorPro) ? 4 : 2) | (composer.changed(hasPro) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128);
		if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
			Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
			Object next = composer.rememberedValue();
			ScopeInstance empty = ComposerCompanion.Empty;
			if (next == empty) {
				next = new PreferencesHolder(context);
				composer.updateRememberedValue(next);
			}
			PreferencesHolder preferencesHolder = (PreferencesHolder) next;
			Object next2 = composer.rememberedValue();
			if (next2 == empty) {
				next2 = SnapshotStateKt.mutableStateOf(Boolean.valueOf(preferencesHolder.prefs.getBoolean("wear_os_password_enabled3", false)));
				composer.updateRememberedValue(next2);
			}
			MutableState passwordEnabled = (MutableState) next2;
			Object next3 = composer.rememberedValue();
			if (next3 == empty) {
				next3 = SnapshotStateKt.mutableStateOf(Boolean.valueOf(preferencesHolder.prefs.getBoolean("wear_os_add_to_watch3", false)));
				composer.updateRememberedValue(next3);
			}
			MutableState addToWatch = (MutableState) next3;
			StartActivityForResult contract = new StartActivityForResult(3);
			boolean invalid = composer.changedInstance(preferencesHolder) | composer.changedInstance(context);
			Object next4 = composer.rememberedValue();
			// The result callback is rebuilt only when the preferences holder or context instance
			// changes, so it keeps pointing at the remembered passwordEnabled state.
			if (invalid || next4 == empty) {
				next4 = new WearSettingsEffect(preferencesHolder, context, passwordEnabled);
				composer.updateRememberedValue(next4);
			}
			ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (ValueCallback) next4, composer);
			// changed >> 3 & 0x70 moves callback's slot (bits 7–9) to bits 4–6, the
			// second-parameter slot where settingsScaffold receives it; 0xc00 is OR-ed in.
			TopAppBarKt.settingsScaffold(StringResources.stringResource(R.string.menu_wear_os, composer), callback, null,
					ComposableLambdaKt.rememberComposableLambda(-191751972, new WearSettingsLambda(flavorPro, hasPro, launcher, context, preferencesHolder, passwordEnabled, addToWatch, 0), composer), composer, changed >> 3 & 0x70 | 0xc00, 4);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new SettingsPage(flavorPro, hasPro, callback, i, 2);
		}
	}

	/**
	 * Encodes value as UTF-8 and hashes the bytes. A null or empty string throws HashException
	 * before encoding. For example, "abc" gives three bytes and "é" gives two. Every Java platform
	 * must support UTF-8, so the wrapped encoding exception is not expected in practice.
	 */
	public static byte[] hashString(int algorithm, String value) {
		if (value == null || value.length() == 0) {
			throw new HashException("Null or empty value cannot be hashed", 0);
		}
		try {
			return hashBytes(algorithm, value.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new HashException(e);
		}
	}

	// algorithm: 1 = MD5, 2 = SHA-1, 3 = SHA-256, 4 = SHA-512
	public static byte[] hashBytes(int algorithm, byte[] value) {
		// Empty arrays are rejected as well as null, so any accepted input is at least one byte
		// long.
		if (value == null || value.length == 0) {
			throw new HashException("Null or empty value cannot be hashed", 0);
		}
		try {
			String algorithmName;
			// Codes outside 1–4 throw HashException from inside the try. Only
			// NoSuchAlgorithmException is caught, so that exception propagates unchanged; code 5
			// gives "Algorithm not supported: 5".
			if (algorithm != 1) {
				if (algorithm != 2) {
					if (algorithm != 3) {
						if (algorithm != 4) {
							throw new HashException("Algorithm not supported: " + algorithm, 0);
						}
						algorithmName = "SHA-512";
					} else {
						algorithmName = "SHA-256";
					}
				} else {
					algorithmName = "SHA-1";
				}
			} else {
				algorithmName = "MD5";
			}
			// Each call gets its own digest instance, so no state carries over between calls. The
			// result is 16, 20, 32 or 64 bytes for codes 1 to 4.
			MessageDigest messageDigest = MessageDigest.getInstance(algorithmName);
			messageDigest.reset();
			return messageDigest.digest(value);
		} catch (NoSuchAlgorithmException e) {
			throw new HashException(e);
		}
	}
}
