/*
 * Holds static helpers that build a length-bucketed byte dictionary and a suggestion engine from
 * word-list text and assets, compose small text and setup messages, run two-dimensional focus
 * search over Compose modifier nodes, look up paragraphs by character index, line index or y
 * position, and keep multi-valued ScatterMap entries. The focus routines form one chain:
 * searchFocus picks a path by focus state, dispatchFocusSearch tries searchChildren and then
 * beyond-bounds layout, and searchChildren and findNextFocus rank candidates with
 * findBestCandidate. findBestCandidate relies on isBetterThanCurrent, isCandidateInDirection,
 * isBetterCandidate, isOverlapping and getWeightedDistance. The edge arithmetic shows that
 * direction codes 3 to 6 mean leftward, rightward, upward and downward. The map helpers store one
 * value per key and switch to a MutableScatterSet once a second distinct value arrives.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextRange;
import kotlin.sequences.Sequence;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.compose.ui.graphics.Color;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.BeyondBoundsLayoutKt;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;

import android.content.res.AssetManager;
import android.graphics.Region;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public abstract class VocaUtils {
   public static final int NINE;
   public static final int SIX;
   public static final int TEN;
   public static final int FIVE;
   public static final int FIFTEEN;

   static {
      NINE = 9;
      SIX = 6;
      TEN = 10;
      FIVE = 5;
      FIFTEEN = 15;
   }

   /**
    * Flattens fixed-width byte chunks into one array, with chunk i starting at offset i*width.
    * With width 3 and chunks for "cat" and "dog", the result is the six bytes "catdog". The result
    * length is chunks.size()*width, so width 0 yields an empty array. buildDictionary relies on
    * this layout to store every word of one length back to back with no separators.
    */
   public static byte[] concatBytes(int width, List chunks) {
      byte[] result = new byte[chunks.size() * width];
      Iterator iterator = chunks.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object chunk = iterator.next();
         int next = index + 1;
         // The counter is checked before it is used, so more than Integer.MAX_VALUE chunks raise
         // an index-overflow error instead of wrapping to a negative offset.
         if(index < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }

         ArrayUtil.copyInto((byte[])chunk, result, index * width, 0, 0, 12);
         index = next;
      }

      return result;
   }

   public static Dictionary buildDictionary(String wordList, String rankList) {
      HashMap ranks = new HashMap<>();
      Iterator rankLines = StringsKt.lineSequence(rankList).iterator();
      int properLength = 0;
      int rank = 0;

      while(true) {
         Iterator lines = (Iterator) rankLines;
         if(!lines.hasNext()) {
            break;
         }

         String word = StringsKt.trim((String) lines.next()).toString();
         // A duplicate keeps its first rank, so a word listed on the second and seventh lines
         // ranks 2.
         if(word.length() > 0 && !ranks.containsKey(word)) {
            rank++;
            ranks.put(word, rank);
         }
      }

      // Slot k of each of these three arrays holds words of exactly k bytes. The 25 slots cover
      // lengths 0 to 24, which matches the length limit checked below.
      ArrayList[] ranked = new ArrayList[25];
      for(int size = 0; size < 25; size++) {
         ranked[size] = new ArrayList<>();
      }

      ArrayList[] accepted = new ArrayList[25];
      for(int size = 0; size < 25; size++) {
         accepted[size] = new ArrayList<>();
      }

      ArrayList[] proper = new ArrayList[25];
      for(int size = 0; size < 25; size++) {
         proper[size] = new ArrayList<>();
      }

      Iterator wordLines = StringsKt.lineSequence(wordList).iterator();
      String section = "";

      while(true) {
         Iterator lines = (Iterator) wordLines;
         if(!lines.hasNext()) {
            break;
         }

         String line = StringsKt.trim((String) lines.next()).toString();
         if(line.length() == 0 || StringsKt.startsWith(line, "#", false)) {
            continue;
         }

         // Lines starting with '@' open a new section
         if(StringsKt.startsWith(line, "@", false)) {
            section = line.substring(1);
            continue;
         }

         // The line is dropped if the conversion returns null, which happens for any character
         // beyond ASCII, or if it needs more than 24 bytes.
         byte[] bytes = toLatin1Bytes(line);
         if(bytes == null || bytes.length > 24) {
            continue;
         }

         if(section.equals("proper")) {
            proper[bytes.length].add(bytes);
            continue;
         }

         if(section.equals("accept")) {
            accepted[bytes.length].add(bytes);
            continue;
         }

         Integer sectionRank = (Integer) Dictionary.SECTION_RANKS.get(section);
         if(sectionRank != null) {
            int value = sectionRank;
            ArrayList bucket = ranked[bytes.length];
            // The lookup uses the trimmed line, so a word found in rankList overrides its
            // section's default rank.
            Integer wordRank = (Integer) ranks.get(line);
            if(wordRank != null) {
               value = wordRank;
            }

            // Squaring in a long keeps large ranks from overflowing an int. Rank 5 gives 25, whose
            // highest set bit is bit 4, so the weight is 4; rank 1 gives weight 0.
            long wide = value;
            // floor(log2(rank * rank))
            Integer weight = 63 - Long.numberOfLeadingZeros(wide * wide);
            bucket.add(new Pair3(bytes, weight));
         }
      }

      // One byte-array ordering is shared by the ranked sort and by the accept and proper sorts,
      // so every bucket uses the same order.
      ByteArrayOrder byteOrder = new ByteArrayOrder((byte) 9);
      byte[][] words = new byte[25][];
      for(int size = 0; size < 25; size++) {
         ArrayList bucket = ranked[size];
         // Each ranked bucket is sorted by a comparator over its (bytes, weight) pairs that falls
         // back to the byte order for ties. Both comparator fields are set before the fence, so
         // the comparators are fully published before sortWith uses them.
         PairComparator pairComparator = new PairComparator((byte) 15);
         pairComparator.tieBreaker = byteOrder;
         VarHandle.storeStoreFence();
         SortComparator sortComparator = new SortComparator((byte) 3);
         sortComparator.comparator = pairComparator;
         VarHandle.storeStoreFence();
         CollectionsKt.sortWith(bucket, sortComparator);
         Map sectionRanks = Dictionary.SECTION_RANKS;
         ArrayList sorted = ranked[size];
         // Only the byte arrays are packed here, and the weights are read from the same sorted
         // list below. Position i in the words and in the weights therefore refers to the same
         // word.
         ArrayList wordBytes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sorted, 10));
         int count = sorted.size();
         int position = 0;
         while(position < count) {
            Object entry = sorted.get(position);
            position++;
            wordBytes.add((byte[]) ((Pair3) entry).first);
         }

         words[size] = concatBytes(size, wordBytes);
      }

      byte[][] weights = new byte[25][];
      for(int size = 0; size < 25; size++) {
         int count = ranked[size].size();
         byte[] bucketWeights = new byte[count];
         for(int position = 0; position < count; position++) {
            // The cast to byte keeps the value, because floor(log2(rank squared)) stays below 63
            // for any int rank.
            bucketWeights[position] = (byte) ((Number) ((Pair3) ranked[size].get(position)).second).intValue();
         }

         weights[size] = bucketWeights;
      }

      byte[][] acceptedWords = new byte[25][];
      for(int size = 0; size < 25; size++) {
         Map sectionRanks = Dictionary.SECTION_RANKS;
         // Accepted and proper buckets carry no weights; they are only sorted and packed.
         acceptedWords[size] = concatBytes(size, ListUtils.sortedWith(accepted[size], byteOrder));
      }

      byte[][] properWords = new byte[25][];
      for(; properLength < 25; properLength++) {
         Map sectionRanks = Dictionary.SECTION_RANKS;
         properWords[properLength] = concatBytes(properLength, ListUtils.sortedWith(proper[properLength], byteOrder));
      }

      // The four arrays go to the dictionary in this fixed mapping: ranked words, their weights,
      // accepted words and proper words. The fence publishes them before the dictionary leaves
      // this method.
      Dictionary dictionary = new Dictionary();
      dictionary.wordsByLength = words;
      dictionary.ngramPenalties = weights;
      dictionary.excludedWords = acceptedWords;
      dictionary.dictionary = properWords;
      VarHandle.storeStoreFence();
      return dictionary;
   }

   /**
    * Returns the lowercased words that TextWords.split finds in text, so case variants collapse
    * and "Cat cat" yields one entry. Blank text returns the shared read-only empty set rather than
    * a new HashSet, so callers must not add to the result.
    */
   public static Set parseWordSet(String text) {
      if(StringsKt.isBlank(text)) {
         return EmptySet.INSTANCE;
      }

      Iterable words = TextWords.split(text);
      HashSet set = new HashSet<>();
      for(String word : (Iterable<String>) words) {
         set.add(word.toLowerCase(Locale.ROOT));
      }

      return set;
   }

   /**
    * Walks the slot writer outward, closing groups until the index lies strictly inside the
    * current parent group, or until both the parent and the index are 0. Each group is first
    * skipped to its end. When the group about to be closed is a node group, the applier moves up
    * one level, which keeps its position in step with the writer's group nesting.
    */
   public static final void advanceUntilBoundary(SlotWriter cursor, Applier reporter, int index) {
      while(true) {
         int parent = cursor.getParent();
         if(index > parent && index < cursor.getCurrentGroupEnd() || parent == 0 && index == 0) {
            return;
         }

         cursor.skipToGroupEnd();
         if(cursor.isNode(cursor.getParent())) {
            reporter.up();
         }

         cursor.endGroup();
      }
   }

   /**
    * Creates a SessionState with the given id. Bit 2 of mask marks the setup argument as omitted:
    * mask 0 keeps setup, while mask 2 stores null even when setup is non-null. The session gets
    * its own coroutine scope on the IO dispatcher with a fresh Job, so cancelling that scope
    * affects only this session. It also gets a new lock object.
    */
   public static SessionState newSessionState(String id, ViewTreeSetup setup, int mask) {
      ViewTreeSetup actualSetup = (mask & 2) != 0 ? null : setup;
      ValueConverter converter = new ValueConverter((byte) 12);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));
      SessionState state = new SessionState();

      state.id = id;
      state.setup = actualSetup;
      state.converter = converter;
      state.scope = scope;
      state.lock = new Object();

      VarHandle.storeStoreFence();
      return state;
   }

   /**
    * Reads every line through wrapLines into a list. The reader is closed in both outcomes: after
    * a complete read, or through closeFinally while the original error is rethrown.
    */
   public static final ArrayList readAllLines(BufferedReader reader) throws IOException {
      ArrayList lines = new ArrayList<>();
      try {
         for(Iterator iterator = ((Sequence) wrapLines(reader)).iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            lines.add(line);
         }
      } catch(Throwable error) {
         try {
            throw error;
         } finally {
            ObjectUtils.closeFinally(reader, error);
         }
      }

      reader.close();
      return lines;
   }

   /**
    * Copies the reader into a string in 8192-char chunks until read returns a negative count. The
    * reader is left open for the caller, and an empty reader yields an empty string.
    */
   public static final String readToString(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] buffer = new char[8192];

      for(int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
         writer.write(buffer, 0, read);
      }

      return writer.toString();
   }

   /**
    * Chooses the setup state in priority order. A status that is not ready wins first, then a
    * pending download name when the caller requires a model, and otherwise the state is ready.
    * When requireModel is false, the download name is ignored.
    */
   public static final SetupState resolveStatus(SetupStatus status, boolean requireModel, ConfigState config) {
      if(!status.isReady()) {
         return SetupState.NEEDS_ATTENTION;
      }

      if(requireModel && config.downloadName != null) {
         return SetupState.WAITING_FOR_MODEL;
      }

      return SetupState.READY;
   }

   /**
    * Removes one key-value pairing from a map whose values are either a single object or a
    * MutableScatterSet, as putValue writes them. A set loses only the given value, and the key is
    * dropped once its set is empty. A single value is removed only if it equals value. Returns
    * whether anything was removed, and an absent key returns false.
    */
   public static final boolean removeMatching(MutableScatterMap map, Object key, Object value) {
      Object current = map.get(key);
      if(current == null) {
         return false;
      }

      if(current instanceof MutableScatterSet) {
         MutableScatterSet multi = (MutableScatterSet) current;
         boolean removed = multi.remove(value);
         if(removed && multi.isEmpty()) {
            map.remove(key);
         }

         return removed;
      }

      if(current.equals(value)) {
         map.remove(key);
         return true;
      }

      return false;
   }

   /**
    * Removes value from every key of the multi-valued map by scanning the map's metadata directly.
    * A key is removed in place when its set becomes empty or when its single value is the same
    * object.
    */
   public static final void removeValue(MutableScatterMap map, Object value) {
      long[] metadata = map.metadata;
      // Metadata is read as 64-bit groups of eight one-byte slot markers. lastGroup is the last
      // group that holds slots, and the loop is skipped when there are fewer than two longs.
      int lastGroup = metadata.length - 2;
      if(lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            // Skip groups in which no slot is occupied
            if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // Any earlier group gives 8 slots. For the last group, group-lastGroup is 0, and ~0
               // shifted right by 31 is 1, so only 7 slots are read and the scan stops after them.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; slot++) {
                  // A marker byte below 0x80 means the slot is occupied. Shifting slots right by 8
                  // after each slot brings the next marker into the low byte.
                  if((0xffL & slots) < 128L) {
                     // The entry index is group*8 + slot, so group 2, slot 3 is entry 19 of keys
                     // and values.
                     int index = (group << 3) + slot;
                     Object key = map.keys[index];
                     Object current = map.values[index];
                     boolean remove;
                     if(current instanceof MutableScatterSet) {
                        MutableScatterSet multi = (MutableScatterSet) current;
                        multi.remove(value);
                        remove = multi.isEmpty();
                     } else {
                        // Single values are compared by reference here, whereas removeMatching
                        // uses equals.
                        remove = current == value;
                     }

                     if(remove) {
                        map.removeValueAt(index);
                     }
                  }

                  slots >>= 8;
               }

               if(slotCount != 8) {
                  return;
               }
            }

            if(group == lastGroup) {
               return;
            }

            group++;
         }
      }
   }

   /**
    * Looks for a focus target in the given direction among the nearest focus-target descendants of
    * target. The first pass walks the modifier-node tree depth first with an explicit stack,
    * collecting attached FocusTargetNodes without descending below them. The second pass
    * repeatedly takes the best candidate for rect. A focusable candidate goes to the visitor and
    * its answer is returned; otherwise the search continues inside it through dispatchFocusSearch,
    * and on failure the candidate is removed and the next best is tried.
    */
   public static final boolean searchChildren(int direction, Function1 visitor, FocusTargetNode target, Rect rect) {
      MutableVector candidates = new MutableVector(new FocusTargetNode[16], 0);
      if(!target.getNode().isAttached()) {
         InlineClassHelperKt.throwIllegalStateException("visitChildren called on an unattached node");
      }

      MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
      Modifier.Node self = target.getNode();
      // When target has no child node in its own chain, the search starts from the children of its
      // layout node instead.
      Modifier.Node child = self.getChild$ui_release();
      if(child == null) {
         Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", branches, self);
      } else {
         branches.add(child);
      }

      while(true) {
         int size = branches.getSize();
         if(size == 0) {
            break;
         }

         size--;
         Modifier.Node node = (Modifier.Node) branches.removeAt(size);
         // 0x400 marks focus target nodes
         if((node.getAggregateChildKindSet$ui_release() & 0x400) == 0) {
            // A subtree whose aggregate kind set lacks the focus bit is skipped straight to its
            // layout children, without visiting its own nodes.
            Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", branches, node);
            continue;
         }

         // Moves along the chain to the first node carrying the focus bit. The break below leaves
         // the chain after that node, so later nodes in the same chain are not visited.
         for(; node != null; node = node.getChild$ui_release()) {
            if((node.getKindSet$ui_release() & 0x400) != 0) {
               MutableVector stack = null;
               while(node != null) {
                  if(node instanceof FocusTargetNode) {
                     Modifier.Node focusNode = (FocusTargetNode) node;
                     if(focusNode.isAttached()) {
                        candidates.add(focusNode);
                     }
                  } else if((node.getKindSet$ui_release() & 0x400) != 0 && node instanceof DelegatingNode) {
                     Modifier.Node delegate = ((DelegatingNode) node).getDelegate$ui_release();
                     int count = 0;
                     for(; delegate != null; delegate = delegate.getChild$ui_release()) {
                        if((delegate.getKindSet$ui_release() & 0x400) != 0) {
                           if(++count == 1) {
                              node = delegate;
                           } else {
                              if(stack == null) {
                                 stack = new MutableVector(new Modifier.Node[16], 0);
                              }

                              if(node != null) {
                                 stack.add(node);
                                 node = null;
                              }

                              stack.add(delegate);
                           }
                        }
                     }

                     if(count == 1) {
                        continue;
                     }
                  }

                  // The next node comes from the delegate stack, and the inner loop ends when pop
                  // yields null.
                  node = (Modifier.Node) Composer.callStatic(DelegatableNodeKt.class, "access$pop", stack);
               }

               break;
            }
         }
      }

      // Each pass either returns or removes the chosen candidate. The loop therefore ends after at
      // most one pass per collected candidate, or earlier when no remaining candidate lies in the
      // direction.
      while(candidates.getSize() != 0) {
         FocusTargetNode best = findBestCandidate(candidates, rect, direction);
         if(best == null) {
            break;
         }

         if(best.fetchFocusProperties$ui_release().getCanFocus()) {
            return (Boolean) visitor.invoke(best);
         }

         if(dispatchFocusSearch(direction, visitor, best, rect)) {
            return true;
         }

         candidates.remove(best);
      }

      return false;
   }

   /**
    * Routes a directional search by the focus-state ordinal of target and returns the visitor's
    * answer, or null after a state error. Ordinal 1 goes to the active child: a child also at
    * ordinal 1 is searched recursively first, and only a false result makes this target search
    * from the deepest active node's rect. A child at ordinal 0 or 2 makes this target search from
    * the child's rect. Ordinal 3 hands target itself to the visitor when it can focus and
    * otherwise searches its children. Ordinals 0 and 2 use findNextFocus.
    */
   public static final Boolean searchFocus(int direction, Function1 visitor, FocusTargetNode target, Rect rect) {
      int ordinal = target.getFocusState().ordinal();
      if(ordinal != 0) {
         if(ordinal == 1) {
            FocusTargetNode active = FocusTraversalKt.getActiveChild(target);
            if(active != null) {
               int activeOrdinal = active.getFocusState().ordinal();
               if(activeOrdinal != 0) {
                  if(activeOrdinal == 1) {
                     Boolean result = searchFocus(direction, visitor, active, rect);
                     // A true or null result from the deeper search is returned unchanged. Only
                     // false lets this level run its own search.
                     if(!ObjectUtils.areEqual(result, Boolean.FALSE)) {
                        return result;
                     }

                     // Without a rect from the caller, the search origin becomes the focus rect of
                     // the deepest active node below the child.
                     if(rect == null) {
                        if(active.getFocusState() != FocusStateImpl.ActiveParent) {
                           InlineClassHelperKt.throwIllegalStateException("Searching for active node in inactive hierarchy");
                           return null;
                        }

                        FocusTargetNode focused = FocusTraversalKt.findActiveFocusNode(active);
                        if(focused == null) {
                           InlineClassHelperKt.throwIllegalStateException("ActiveParent must have a focusedChild");
                           return null;
                        }

                        rect = FocusTraversalKt.focusRect(focused);
                     }

                     return dispatchFocusSearch(direction, visitor, target, rect);
                  }

                  if(activeOrdinal != 2) {
                     if(activeOrdinal != 3) {
                        Failures.noWhenBranchMatched();
                        return null;
                     }

                     InlineClassHelperKt.throwIllegalStateException("ActiveParent must have a focusedChild");
                     return null;
                  }
               }

               // A rect passed by the caller always takes precedence over the active child's own
               // focus rect.
               return dispatchFocusSearch(direction, visitor, target, rect == null ? FocusTraversalKt.focusRect(active) : rect);
            }

            InlineClassHelperKt.throwIllegalStateException("ActiveParent must have a focusedChild");
            return null;
         }

         if(ordinal != 2) {
            if(ordinal == 3) {
               if(target.fetchFocusProperties$ui_release().getCanFocus()) {
                  return (Boolean) visitor.invoke(target);
               }

               // Without a rect there is no origin for a geometric search, so the search picks
               // among the focusable descendants of target, starting from one of its corners.
               if(rect == null) {
                  return findNextFocus(target, direction, visitor);
               }

               return searchChildren(direction, visitor, target, rect);
            }

            Failures.noWhenBranchMatched();
            return null;
         }
      }

      return findNextFocus(target, direction, visitor);
   }

   /**
    * Joins parts with '+', adding the separator only when the builder already holds text.
    * Appending "a" and then "b" to an empty builder gives "a+b".
    */
   public static final void appendSeparated(StringBuilder builder, String part) {
      if(builder.length() > 0) {
         builder.append('+');
      }

      builder.append(part);
   }

   /**
    * Builds a ColorPatch for the given bounds whose four corners all hold the same packed pair.
    * That pair is rebuilt from the high and low 32 bits of radius, each read as a float. When both
    * halves are equal, isUniformColor recognises a patch made this way.
    */
   public static final ColorPatch createGradientPaint(float left, float top, float right, float bottom, long radius) {
      float radiusX = Float.intBitsToFloat((int)(radius >> 32));
      float radiusY = Float.intBitsToFloat((int)(radius & 4294967295L));
      long corner = packFloats(radiusX, radiusY);
      return new ColorPatch(left, top, right, bottom, corner, corner, corner, corner);
   }

   /**
    * Returns a ViewTreeSetup holding a fresh empty Region, published through a store-store fence
    * before it is returned.
    */
   public static final ViewTreeSetup createRegion() {
      ViewTreeSetup setup = new ViewTreeSetup((byte) 11);
      setup.region = new Region();

      VarHandle.storeStoreFence();
      return setup;
   }

   /**
    * Emits one node into the composition with the empty-box measure policy, so the node lays out
    * no children of its own. A new node is created while the composer is inserting; otherwise the
    * existing node is reused. The measure policy, the current composition locals, the materialized
    * modifier and the compound key hash are written to the node before its group is closed.
    */
   public static final void writeSemantics(Composer composer, Modifier modifier) {
      MeasurePolicy policy = BoxKt.getEmptyBoxMeasurePolicy();
      int hashCode = Long.hashCode(composer.compoundKeyHash);
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      CompositionLocalMap locals = composer.currentLocalMap();
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      if(composer.inserting) {
         composer.createNode(sj1.I0);
      } else {
         composer.useNode();
      }

      q02.K(s11.o0, composer, policy);
      q02.K(s11.n0, composer, locals);
      q02.J(composer);
      q02.K(s11.m0, composer, materialized);
      q02.K(s11.p0, composer, Integer.valueOf(hashCode));
      composer.end(true);
   }

   /**
    * Packs the raw bits of two floats into one long, with high in the upper 32 bits and low in the
    * lower 32. The low half is masked so its sign bit cannot spill into the high half.
    * packFloats(1f, 2f) gives 0x3F80000040000000.
    */
   public static final long packFloats(float high, float low) {
      long highBits = (long)Float.floatToRawIntBits(high);
      return Float.floatToRawIntBits(low) & 4294967295L | highBits << 32;
   }

   /**
    * Adds value under key while keeping the map multi-valued. An absent key stores the value
    * itself, and a single different value is replaced by a new set holding both. An existing set
    * gains the value, and storing the same object again changes nothing. For a new key
    * findInsertIndex returns a negative result, and ~index is then the free slot to fill.
    */
   public static final void putValue(MutableScatterMap map, Object key, Object value) {
      int index = map.findInsertIndex(key);
      boolean inserting;
      if(index < 0) {
         inserting = true;
      } else {
         inserting = false;
      }

      Object current;
      if(inserting) {
         current = null;
      } else {
         current = map.values[index];
      }

      Object stored = value;
      if(current != null) {
         if(current instanceof MutableScatterSet) {
            ((MutableScatterSet)current).add(value);
            stored = current;
         } else if(current != value) {
            MutableScatterSet multi = new MutableScatterSet();
            multi.add(current);
            multi.add(value);
            stored = multi;
         } else {
            stored = current;
         }
      }

      if(inserting) {
         map.keys[~index] = key;
         map.values[~index] = stored;
      } else {
         map.values[index] = stored;
      }
   }

   /**
    * Converts text to one byte per char, first mapping the right single quotation mark U+2019 to
    * an ASCII apostrophe. Any other char above 0x7F makes the whole call return null. "don’t"
    * becomes the bytes of "don't", while "café" returns null.
    */
   public static byte[] toLatin1Bytes(String text) {
      byte[] bytes = new byte[text.length()];
      int length = text.length();

      for(int i = 0; i < length; i++) {
         char ch;
         if(text.charAt(i) == '\u2019') {
            ch = '\'';
         } else {
            ch = text.charAt(i);
         }

         if(ch > '\u007f') {
            return null;
         }

         bytes[i] = (byte)ch;
      }

      return bytes;
   }

   /**
    * Builds the setup prompt from the outstanding steps. With exactly one step, the title is fixed
    * and the body and button come from a text pair for that step. With none or several steps, the
    * step labels are joined into one sentence.
    */
   public static final SetupMessage buildSetupMessage(ArrayList<SetupStep> steps) {
      SetupStep step = (SetupStep) ListUtils.singleOrNull(steps);
      if(step != null) {
         Pair3 texts;
         switch(step.ordinal()) {
         case 0:
            texts = new Pair3("Allow the microphone", "Allow microphone");
            break;
         case 1:
            texts = new Pair3("Allow notifications", "Allow notifications");
            break;
         case 2:
            texts = new Pair3("Turn on the VocaPhone keyboard", "Turn on keyboard");
            break;
         case 3:
            texts = new Pair3("Read the accessibility disclosure", "Review disclosure");
            break;
         case 4:
            texts = new Pair3("Allow display over other apps", "Allow overlay");
            break;
         case 5:
            texts = new Pair3("Turn on the accessibility service", "Turn on accessibility");
            break;
         case 6:
            texts = new Pair3("Choose a speech model", "Choose a model");
            break;
         default:
            Failures.noWhenBranchMatched();
            return null;
         }

         // A single step with ordinal 1 gives the body "Allow notifications and you’re done." and
         // the button "Allow notifications".
         String action = (String)texts.first;
         String button = (String)texts.second;
         return new SetupMessage("One more step", action + " and you\u2019re done.", button);
      }

      ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(steps, 10));
      int size = steps.size();
      int index = 0;
      while(index < size) {
         Object item = steps.get(index);
         index++;
         names.add(((SetupStep) item).label);
      }

      String joined;
      // Two or more labels are joined as "A, B and C": all but the last are comma-separated, and
      // the last follows " and ". A single label stands alone.
      if(names.size() <= 1) {
         joined = ListUtils.joinToString(names, null, null, null, null, 63);
      } else {
         String head = ListUtils.joinToString(ListUtils.dropLast(1, names), ", ", null, null, null, 62);
         Object tail = ListUtils.last(names);
         joined = new StringBuilder(head).append(" and ").append(tail).toString();
      }

      // An empty step list yields an empty joined string, so the generic sentence replaces the "
      // still need attention." form.
      return new SetupMessage("Let\u2019s get you ready",
            names.isEmpty() ? "A permission, keyboard, or speech source needs attention."
            : joined.concat(" still need attention."), "Review remaining setup");
   }

   /**
    * Decides by the beam rule whether first beats second as a target from source. first must
    * overlap source across the search axis while second does not; otherwise the result is false.
    * In that case first wins at once when second is not wholly beyond the leading edge of source.
    * Otherwise horizontal directions still prefer first, and vertical ones prefer it only if its
    * gap to source, clamped at 0, is below the distance to the far edge of second, clamped at 1.
    */
   public static final boolean isBetterCandidate(Rect source, Rect first, Rect second, int direction) {
      boolean secondOverlaps = isOverlapping(direction, second, source);
      float secondTop = second.getTop();
      float secondBottom = second.getBottom();
      float secondLeft = second.getLeft();
      float secondRight = second.getRight();
      float sourceBottom = source.getBottom();
      float sourceTop = source.getTop();
      float sourceRight = source.getRight();
      float sourceLeft = source.getLeft();
      if(!secondOverlaps && isOverlapping(direction, first, source)) {
         if(direction == 3) {
            if(!(sourceLeft >= secondRight)) {
               return true;
            }
         } else if(direction == 4) {
            if(!(sourceRight <= secondLeft)) {
               return true;
            }
         } else if(direction == 5) {
            if(!(sourceTop >= secondBottom)) {
               return true;
            }
         } else {
            if(direction != 6) {
               InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
               return false;
            }

            if(!(sourceBottom <= secondTop)) {
               return true;
            }
         }

         if(direction == 3 || direction == 4) {
            return true;
         }

         float firstDistance;
         if(direction == 3) {
            firstDistance = sourceLeft - first.getRight();
         } else if(direction == 4) {
            firstDistance = first.getLeft() - sourceRight;
         } else if(direction == 5) {
            firstDistance = sourceTop - first.getBottom();
         } else {
            if(direction != 6) {
               InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
               return false;
            }

            firstDistance = first.getTop() - sourceBottom;
         }

         if(firstDistance < 0.0F) {
            firstDistance = 0.0F;
         }

         float secondFarDistance;
         if(direction == 3) {
            secondFarDistance = sourceLeft - secondLeft;
         } else if(direction == 4) {
            secondFarDistance = secondRight - sourceRight;
         } else if(direction == 5) {
            secondFarDistance = sourceTop - secondTop;
         } else {
            if(direction != 6) {
               InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
               return false;
            }

            secondFarDistance = secondBottom - sourceBottom;
         }

         // Going upward with a source top of 100, a first bottom of 90 gives a gap of 10. A second
         // top of 40 gives a far distance of 60, so first wins. A far distance below 1 is lifted
         // to 1.
         return firstDistance < (secondFarDistance < 1.0F ? 1.0F : secondFarDistance);
      }

      return false;
   }

   /**
    * Returns whether rect and source share a band across the search axis: vertical extents for
    * directions 3 and 4, horizontal extents for 5 and 6. Edges that only touch do not count,
    * because both comparisons are strict.
    */
   public static final boolean isOverlapping(int direction, Rect rect, Rect source) {
      if(direction == 3 || direction == 4) {
         return rect.getBottom() > source.getTop() && rect.getTop() < source.getBottom();
      }

      if(direction == 5 || direction == 6) {
         return rect.getRight() > source.getLeft() && rect.getLeft() < source.getRight();
      }

      InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
      return false;
   }

   /**
    * Appends to found every focusable focus target below target, in depth-first order of the
    * modifier-node tree. Attached targets whose layout node is deactivated are skipped. A target
    * that cannot take focus is not added itself but is searched recursively, so focusable nodes
    * nested inside it are still found.
    */
   public static final void collectFocusables(FocusTargetNode target, MutableVector found) {
      if(!target.getNode().isAttached()) {
         InlineClassHelperKt.throwIllegalStateException("visitChildren called on an unattached node");
      }

      MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
      Modifier.Node self = target.getNode();
      Modifier.Node child = self.getChild$ui_release();
      if(child == null) {
         Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", branches, self);
      } else {
         branches.add(child);
      }

      while(true) {
         int size = branches.getSize();
         if(size == 0) {
            return;
         }

         size--;
         Modifier.Node node = (Modifier.Node) branches.removeAt(size);
         // 0x400 marks focus target nodes
         if((node.getAggregateChildKindSet$ui_release() & 0x400) == 0) {
            Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", branches, node);
            continue;
         }

         for(; node != null; node = node.getChild$ui_release()) {
            if((node.getKindSet$ui_release() & 0x400) != 0) {
               MutableVector stack = null;
               while(node != null) {
                  if(node instanceof FocusTargetNode) {
                     FocusTargetNode focusNode = (FocusTargetNode) node;
                     if(focusNode.isAttached() && !DelegatableNodeKt.requireLayoutNode(focusNode).isDeactivated()) {
                        if(focusNode.fetchFocusProperties$ui_release().getCanFocus()) {
                           found.add(focusNode);
                        } else {
                           collectFocusables(focusNode, found);
                        }
                     }
                  } else if((node.getKindSet$ui_release() & 0x400) != 0 && node instanceof DelegatingNode) {
                     Modifier.Node delegate = ((DelegatingNode) node).getDelegate$ui_release();
                     int count = 0;
                     for(; delegate != null; delegate = delegate.getChild$ui_release()) {
                        if((delegate.getKindSet$ui_release() & 0x400) != 0) {
                           if(++count == 1) {
                              node = delegate;
                           } else {
                              if(stack == null) {
                                 stack = new MutableVector(new Modifier.Node[16], 0);
                              }

                              if(node != null) {
                                 stack.add(node);
                                 node = null;
                              }

                              stack.add(delegate);
                           }
                        }
                     }

                     if(count == 1) {
                        continue;
                     }
                  }

                  node = (Modifier.Node) Composer.callStatic(DelegatableNodeKt.class, "access$pop", stack);
               }

               break;
            }
         }
      }
   }

   /**
    * Returns a new, empty MutableScatterMap for use with putValue, removeMatching and removeValue.
    */
   public static MutableScatterMap createEmptyMap() {
      long[] emptyMetadata = ScatterMapKt.EmptyGroup;
      return new MutableScatterMap();
   }

   /**
    * Returns the eligible candidate that best fits direction from source, or null if none lies in
    * that direction. The starting best rect is source moved one width or height plus one unit the
    * opposite way, so it never counts as being in direction and the first candidate in direction
    * replaces it. For direction 3 and a source spanning x 0 to 100, the starting rect spans x 101
    * to 201.
    */
   public static final FocusTargetNode findBestCandidate(MutableVector candidates, Rect source, int direction) {
      FocusTargetNode best = null;
      Rect bestRect;
      if(direction == 3) {
         bestRect = source.translate(source.getRight() - source.getLeft() + 1.0F, 0.0F);
      } else if(direction == 4) {
         bestRect = source.translate(-(source.getRight() - source.getLeft() + 1.0F), 0.0F);
      } else if(direction == 5) {
         bestRect = source.translate(0.0F, source.getBottom() - source.getTop() + 1.0F);
      } else {
         if(direction != 6) {
            InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
            return null;
         }

         bestRect = source.translate(0.0F, -(source.getBottom() - source.getTop() + 1.0F));
      }

      Object[] content = candidates.getContent();
      int size = candidates.getSize();
      for(int index = 0; index < size; index++) {
         FocusTargetNode candidate = (FocusTargetNode)content[index];
         if(FocusTraversalKt.isEligibleForFocusSearch(candidate)) {
            Rect candidateRect = FocusTraversalKt.focusRect(candidate);
            // A later candidate replaces the current best only when isBetterThanCurrent prefers
            // it, so ties keep the earlier candidate in the vector.
            if(isBetterThanCurrent(candidateRect, bestRect, source, direction)) {
               best = candidate;
               bestRect = candidateRect;
            }
         }
      }

      return best;
   }

   /**
    * Gathers the focusable descendants of target and passes one of them to onFound. None returns
    * false, and exactly one is passed whatever the direction. With several, the search starts from
    * a zero-size rect at the top-left corner of target for directions 4 and 6, or at its
    * bottom-right corner for 3 and 5, and takes the best candidate from there.
    */
   public static final boolean findNextFocus(FocusTargetNode target, int direction, Function1 onFound) {
      MutableVector found = new MutableVector(new FocusTargetNode[16], 0);
      collectFocusables(target, found);
      int count = found.getSize();
      if(count <= 1) {
         FocusTargetNode only = (FocusTargetNode)(count == 0 ? null : found.getContent()[0]);
         if(only != null) {
            return (Boolean)onFound.invoke(only);
         }
      } else {
         // Direction 7 is searched as direction 4.
         if(direction == 7) {
            direction = 4;
         }

         Rect start;
         // Starting at the corner behind the direction of travel places descendants inside target
         // ahead of the start point.
         if(direction == 4 || direction == 6) {
            Rect bounds = FocusTraversalKt.focusRect(target);
            start = new Rect(bounds.getLeft(), bounds.getTop(), bounds.getLeft(), bounds.getTop());
         } else {
            if(direction != 3 && direction != 5) {
               InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
               return false;
            }

            Rect bounds = FocusTraversalKt.focusRect(target);
            start = new Rect(bounds.getRight(), bounds.getBottom(), bounds.getRight(), bounds.getBottom());
         }

         FocusTargetNode best = findBestCandidate(found, start, direction);
         if(best != null) {
            return (Boolean)onFound.invoke(best);
         }
      }

      return false;
   }

   /**
    * Returns the index of the paragraph whose [start, end) range holds the character index, by
    * binary search over paragraphs in range order. An index equal to the last paragraph's end maps
    * to the last paragraph, and a larger one is rejected. With paragraphs [0,5) and [5,12), both
    * index 7 and index 12 map to paragraph 1.
    */
   public static final int findParagraphIndex(int index, List lines) {
      int lastEnd = ((ParagraphInfo)ListUtils.last(lines)).getEndIndex();
      if(index > ((ParagraphInfo)ListUtils.last(lines)).getEndIndex()) {
         InlineClassHelperKt.throwIllegalArgumentException("Index " + index + " should be less or equal than last line's end " + lastEnd);
      }

      if(index >= lastEnd) {
         return lines.size() - 1;
      }

      int high = lines.size() - 1;
      int low = 0;
      int mid;
      while(true) {
         if(low > high) {
            mid = -(low + 1);
            break;
         }

         mid = low + high >>> 1;
         ParagraphInfo line = (ParagraphInfo)lines.get(mid);
         int comparison;
         if(line.getStartIndex() > index) {
            comparison = 1;
         } else if(line.getEndIndex() <= index) {
            comparison = -1;
         } else {
            comparison = 0;
         }

         if(comparison < 0) {
            low = mid + 1;
            continue;
         }

         if(comparison <= 0) {
            break;
         }

         high = mid - 1;
      }

      // A negative search result means the index fell into a gap between paragraphs. It is
      // reported together with the paragraph list as debug information.
      if(mid >= 0 && mid < lines.size()) {
         return mid;
      }

      int size = lines.size();
      String paragraphs = ListUtils.joinToString(lines, null, null, null, new FontWeightStyle((byte) 16), 31);
      InlineClassHelperKt.throwIllegalArgumentException(StringFormatter.r("Found paragraph index ", mid, " should be in range [0, ", size, ").\nDebug info: index=").append(index)
            .append(", paragraphs=[").append(paragraphs).append("]").toString());
      return mid;
   }

   /**
    * Binary search for the paragraph whose [startLineIndex, endLineIndex) holds lineIndex. When no
    * paragraph does, the result is -(insertion point + 1), which is always negative; a lineIndex
    * before the first paragraph returns -1.
    */
   public static final int findLineIndex(int lineIndex, List lines) {
      int high = lines.size() - 1;
      int low = 0;
      while(low <= high) {
         int mid = low + high >>> 1;
         ParagraphInfo line = (ParagraphInfo)lines.get(mid);
         int comparison;
         if(line.getStartLineIndex() > lineIndex) {
            comparison = 1;
         } else if(line.getEndLineIndex() <= lineIndex) {
            comparison = -1;
         } else {
            comparison = 0;
         }

         if(comparison < 0) {
            low = mid + 1;
            continue;
         }

         if(comparison <= 0) {
            return mid;
         }

         high = mid - 1;
      }

      return -(low + 1);
   }

   /**
    * Finds the paragraph whose [top, bottom) band contains y. A y at or above 0 is not clamped,
    * but y at or below 0 returns the first paragraph and y at or past the last bottom returns the
    * last. A y in a gap between bands gives a negative insertion-point result.
    */
   public static final int findLineForY(ArrayList lines, float y) {
      if(y <= 0.0F) {
         return 0;
      }

      if(y >= ((ParagraphInfo)ListUtils.last(lines)).getBottom()) {
         return lines.size() - 1;
      }

      int high = lines.size() - 1;
      int low = 0;
      while(low <= high) {
         int mid = low + high >>> 1;
         ParagraphInfo line = (ParagraphInfo)lines.get(mid);
         int comparison;
         if(line.getTop() > y) {
            comparison = 1;
         } else if(line.getBottom() <= y) {
            comparison = -1;
         } else {
            comparison = 0;
         }

         if(comparison < 0) {
            low = mid + 1;
            continue;
         }

         if(comparison <= 0) {
            return mid;
         }

         high = mid - 1;
      }

      return -(low + 1);
   }

   /**
    * Invokes action on each non-empty paragraph that overlaps the text range. It starts at the
    * paragraph holding the range minimum and stops at the first paragraph that starts at or past
    * the maximum. For [0,5), [5,5), [5,12), [12,20) and range 3..12, action sees [0,5) and [5,12),
    * and the empty paragraph is skipped.
    */
   public static final void forEachLineInRange(ArrayList lines, long range, Function1 action) {
      int index = findParagraphIndex((Integer) Composer.callStatic(TextRange.class, "getMin-impl", range), lines);

      for(int size = lines.size(); index < size; index++) {
         ParagraphInfo line = (ParagraphInfo)lines.get(index);
         if(line.getStartIndex() >= (Integer) Composer.callStatic(TextRange.class, "getMax-impl", range)) {
            break;
         }

         if(line.getStartIndex() != line.getEndIndex()) {
            action.invoke(line);
         }
      }
   }

   /**
    * Searches the children of target first. If none accepts focus, it asks beyond-bounds layout to
    * bring more content into view, passing a request with the currently focused node under the
    * owner's root, the target, the rect, the direction and the visitor. A null answer from that
    * step counts as false.
    */
   public static final boolean dispatchFocusSearch(int direction, Function1 visitor, FocusTargetNode target, Rect rect) {
      if(searchChildren(direction, visitor, target, rect)) {
         return true;
      }

      FocusTargetNode previous = FocusTraversalKt.findActiveFocusNode(((FocusOwnerImpl)DelegatableNodeKt.requireOwner(target).getFocusOwner()).getRootFocusNode$ui_release());
      FocusSearchRequest request = new FocusSearchRequest((byte) 1);
      request.previous = previous;
      request.target = target;
      request.rect = rect;
      request.direction = direction;
      request.visitor = visitor;

      VarHandle.storeStoreFence();
      Boolean result = (Boolean)Composer.callStatic(BeyondBoundsLayoutKt.class, "searchBeyondBounds--OM-vw8", target, direction, request);
      if(result != null) {
         return result;
      }

      return false;
   }

   /**
    * Returns true when proposed should replace current, and proposed must lie in direction for
    * that. It then wins if current does not lie in direction or if it beats current by the beam
    * rule. Failing both, it wins when current does not beat it by that rule and its weighted
    * distance is smaller.
    */
   public static final boolean isBetterThanCurrent(Rect proposed, Rect current, Rect source, int direction) {
      return isCandidateInDirection(direction, proposed, source)
            && (!isCandidateInDirection(direction, current, source) || isBetterCandidate(source, proposed, current, direction)
            || !isBetterCandidate(source, current, proposed, direction) && getWeightedDistance(direction, source, proposed) < getWeightedDistance(direction, source, current));
   }

   /**
    * Checks that rect lies ahead of source in direction. For direction 3, the right edge of source
    * must pass the right edge of rect, or source must start at or past it, and the left edge of
    * source must be strictly right of rect's left. The other directions mirror this on their own
    * edges, so a rect equal to source never qualifies.
    */
   public static final boolean isCandidateInDirection(int direction, Rect rect, Rect source) {
      if(direction == 3) {
         float sourceRight = source.getRight();
         float sourceLeft = source.getLeft();
         float rectRight = rect.getRight();
         return (sourceRight > rectRight || sourceLeft >= rectRight) && sourceLeft > rect.getLeft();
      }

      if(direction == 4) {
         float sourceLeft = source.getLeft();
         float sourceRight = source.getRight();
         float rectLeft = rect.getLeft();
         return (sourceLeft < rectLeft || sourceRight <= rectLeft) && sourceRight < rect.getRight();
      }

      if(direction == 5) {
         float sourceBottom = source.getBottom();
         float sourceTop = source.getTop();
         float rectBottom = rect.getBottom();
         return (sourceBottom > rectBottom || sourceTop >= rectBottom) && sourceTop > rect.getTop();
      }

      if(direction == 6) {
         float sourceTop = source.getTop();
         float sourceBottom = source.getBottom();
         float rectTop = rect.getTop();
         return (sourceTop < rectTop || sourceBottom <= rectTop) && sourceBottom < rect.getBottom();
      }

      InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
      return false;
   }

   /**
    * Scores a candidate as minor squared plus 13 times major squared. Major is the gap from the
    * leading edge of source to the near edge of the candidate, clamped at 0. Minor is the offset
    * between the two centres across the axis, and both are truncated to whole numbers before
    * squaring. For direction 4, a source right of 100 and a candidate left of 130 give major 30;
    * centres at y 50 and 70 give minor -20, so the score is 400 + 13*900 = 12100.
    */
   public static final long getWeightedDistance(int direction, Rect source, Rect candidate) {
      float near;
      float far;
      if(direction == 3) {
         near = source.getLeft();
         far = candidate.getRight();
      } else if(direction == 4) {
         near = candidate.getLeft();
         far = source.getRight();
      } else if(direction == 5) {
         near = source.getTop();
         far = candidate.getBottom();
      } else {
         if(direction != 6) {
            InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
            return 0L;
         }

         near = candidate.getTop();
         far = source.getBottom();
      }

      float gap = near - far;
      long majorDistance = (long)(gap < 0.0F ? 0.0F : gap);
      float sourceCenter;
      float start;
      float end;
      if(direction == 3 || direction == 4) {
         float sourceTop = source.getTop();
         sourceCenter = (source.getBottom() - sourceTop) / 2.0F + sourceTop;
         start = candidate.getTop();
         end = candidate.getBottom();
      } else {
         if(direction != 5 && direction != 6) {
            InlineClassHelperKt.throwIllegalStateException("This function should only be used for 2-D focus search");
            return 0L;
         }

         float sourceLeft = source.getLeft();
         sourceCenter = (source.getRight() - sourceLeft) / 2.0F + sourceLeft;
         start = candidate.getLeft();
         end = candidate.getRight();
      }

      long minorDistance = (long)(sourceCenter - ((end - start) / 2.0F + start));
      return minorDistance * minorDistance + 13L * majorDistance * majorDistance;
   }

   /**
    * True when the top-left corner holds equal high and low 32-bit halves and all four corners
    * carry that same value. createGradientPaint produces this for a radius whose two halves are
    * equal.
    */
   public static final boolean isUniformColor(ColorPatch patch) {
      long corner = patch.topLeftRadius;
      return corner >>> 32 == (corner & 4294967295L) && corner == patch.topRightRadius && corner == patch.bottomRightRadius && corner == patch.bottomLeftRadius;
   }

   /**
    * Trims raw, strips one surrounding "<|" and "|>" pair and trims again. The word is kept,
    * lowercased, only if it has 2 or 3 characters and every one is a letter by Character.isLetter.
    * Anything else, including null, gives an empty string: " <|Ab|> " yields "ab", while "abcd"
    * and "a1" yield "".
    */
   public static String normalizeWord(String raw) {
      String result = null;
      String trimmed;
      String word;
      if(raw != null && (trimmed = StringsKt.trim(raw).toString()) != null) {
         word = StringsKt.trim(StringsKt.removeSurrounding(trimmed, "<|", "|>")).toString();
      } else {
         word = null;
      }

      if(word == null) {
         word = "";
      }

      int length = word.length();
      // Only words of 2 or 3 letters are kept
      check: {
         if(2 <= length && length < 4) {
            int i = 0;
            while(true) {
               if(i >= word.length()) {
                  // Leaving the labelled block here skips the reset below, so only a word whose
                  // every character passed the letter test survives.
                  break check;
               }

               if(!Character.isLetter(word.charAt(i))) {
                  break;
               }

               i++;
            }
         }

         word = null;
      }

      if(word != null) {
         result = word.toLowerCase(Locale.ROOT);
      }

      if(result == null) {
         return "";
      }

      return result;
   }

   /**
    * Wraps the reader as a lazy line sequence that can be iterated only once. A second iteration
    * fails instead of re-reading a reader that has already been consumed.
    */
   public static final Sequence wrapLines(BufferedReader reader) {
      LineReaderState lines = new LineReaderState((byte) 1);
      lines.reader = reader;

      VarHandle.storeStoreFence();
      return SequencesKt.constrainOnce(lines);
   }

   /**
    * Loads suggestion data from assets into a SuggestionEngine whose per-word arrays are parallel,
    * so entry k of each array describes word k. The word list comes from en.txt, with lines
    * trimmed and blanks dropped, and en-bigrams.txt supplies follower lists. The lexicon comes
    * from AssetLoader and falls back to the empty lexicon on any error. Any failure outside that
    * step is rethrown unchecked.
    */
   public static SuggestionEngine loadWordLists(AssetManager manager) {
      try {
         InputStream wordStream = manager.open("en.txt");
         Charset wordCharset = Charsets.UTF_8;
         InputStreamReader wordReader = new InputStreamReader(wordStream, wordCharset);
         // readAllLines closes the reader, and with it the asset stream, once all lines are read.
         ArrayList rawWords = readAllLines(new BufferedReader(wordReader, 8192));
         int capacity = CollectionUtils.collectionSizeOrDefault(rawWords, 10);
         ArrayList trimmedWords = new ArrayList<>(capacity);
         int rawCount = rawWords.size();
         int initial = 0;
         int rawIndex = 0;
         while(rawIndex < rawCount) {
            Object item = rawWords.get(rawIndex);
            rawIndex++;
            trimmedWords.add(StringsKt.trim((String) item).toString());
         }

         ArrayList words = new ArrayList<>();
         int trimmedCount = trimmedWords.size();
         int trimmedIndex = 0;
         while(trimmedIndex < trimmedCount) {
            Object item = trimmedWords.get(trimmedIndex);
            trimmedIndex++;
            if(((String) item).length() > 0) {
               words.add(item);
            }
         }

         InputStream bigramStream = manager.open("en-bigrams.txt");
         Charset bigramCharset = Charsets.UTF_8;
         InputStreamReader bigramReader = new InputStreamReader(bigramStream, bigramCharset);
         ArrayList bigramLines = readAllLines(new BufferedReader(bigramReader, 8192));
         KeyLayout bigramBuilder = new KeyLayout();
         int lineCount = bigramLines.size();
         int lineIndex = 0;
         while(lineIndex < lineCount) {
            Object item = bigramLines.get(lineIndex);
            lineIndex++;
            String line = StringsKt.trim((String) item).toString();
            if(line.length() == 0 || StringsKt.startsWith(line, "#", false)) {
               continue;
            }

            // Format: word<TAB>follower,follower,...
            int tab = StringsKt.indexOf(line, '\t', 0, false);
            // A line with no tab, or with the tab as its first character, is ignored. A key with
            // no non-empty follower after trimming is not added either. For the line "the", a tab,
            // then "end, cat,,dog", the key maps to [end, cat, dog].
            if(tab > 0) {
               String key = line.substring(0, tab);
               tab++;
               Iterable parts = StringsKt.split(line.substring(tab), new char[]{','}, false, 0);
               int partCapacity = CollectionUtils.collectionSizeOrDefault(parts, 10);
               ArrayList trimmedParts = new ArrayList<>(partCapacity);
               for(String part : (Iterable<String>) parts) {
                  trimmedParts.add(StringsKt.trim(part).toString());
               }

               ArrayList followers = new ArrayList<>();
               int partCount = trimmedParts.size();
               int partIndex = 0;
               while(partIndex < partCount) {
                  Object part = trimmedParts.get(partIndex);
                  partIndex++;
                  if(((String) part).length() > 0) {
                     followers.add(part);
                  }
               }

               if(!followers.isEmpty()) {
                  bigramBuilder.put(key, followers);
               }
            }
         }

         KeyLayout bigrams = bigramBuilder.build();
         Object loaded;
         try {
            Lexicon fallback = Lexicon.EMPTY;
            loaded = AssetLoader.load(manager);
         } catch(Throwable error) {
            // Turning the error into a failure value lets a missing or unreadable lexicon asset
            // fall back to Lexicon.EMPTY instead of aborting the whole load.
            loaded = ResultKt.createFailure(error);
         }

         Lexicon emptyLexicon = Lexicon.EMPTY;
         Lexicon lexicon = (Lexicon)(loaded instanceof Result.Failure ? emptyLexicon : loaded);
         SuggestionEngine engine = new SuggestionEngine();
         engine.words = words;
         engine.bigrams = bigrams;
         engine.dictionary = lexicon;
         engine.wordSet = ListUtils.toSet(words);
         int lengthCount = words.size();
         int[] lengths = new int[lengthCount];
         for(int k = 0; k < lengthCount; k++) {
            lengths[k] = ((String) words.get(k)).length();
         }

         engine.lengths = lengths;
         int maskCount = words.size();
         int[] masks = new int[maskCount];
         for(int k = 0; k < maskCount; k++) {
            String word = (String) words.get(k);
            int length = word.length();
            int mask = 0;
            for(int position = 0; position < length; position++) {
               // A word's mask is the OR of letterBit over its characters, so repeated letters add
               // nothing to it.
               mask |= KeyboardProximityKt.letterBit(word.charAt(position));
            }

            masks[k] = mask;
         }

         engine.letterMasks = masks;
         // Word indices grouped by their first one to three lowercase letters
         HashMap prefixes = new HashMap<>();
         int wordCount = words.size();
         int wordIndex = 0;
         int position = 0;
         while(position < wordCount) {
            Object item = words.get(position);
            position++;
            int next = wordIndex + 1;
            // The same overflow guard as in concatBytes stops the word index from wrapping to a
            // negative value.
            if(wordIndex < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }

            String lower = ((String) item).toLowerCase(Locale.ROOT);
            // For "Cat", index k is added under "c", "ca" and "cat". A one-letter word is added
            // only under itself, and an empty word under no prefix.
            int maxPrefix = Math.min(3, lower.length());
            if(1 <= maxPrefix) {
               int prefixLength = 1;
               while(true) {
                  String prefix = lower.substring(0, prefixLength);
                  Object bucket = prefixes.get(prefix);
                  if(bucket == null) {
                     bucket = new ArrayList<>();
                     prefixes.put(prefix, bucket);
                  }

                  ((List) bucket).add(Integer.valueOf(wordIndex));
                  if(prefixLength == maxPrefix) {
                     break;
                  }

                  prefixLength++;
               }
            }

            wordIndex = next;
         }

         // Each bucket becomes an int array in the order its indices were added, which is word
         // order, so every array is ascending.
         int prefixCapacity = MapFactory.mapCapacity(prefixes.size());
         LinkedHashMap prefixIndex = new LinkedHashMap<>(prefixCapacity);
         for(Map.Entry entry : (Set<Map.Entry>) prefixes.entrySet()) {
            prefixIndex.put(entry.getKey(), ListUtils.toIntArray((List) entry.getValue()));
         }

         engine.prefixIndex = prefixIndex;
         int normalizedCount = words.size();
         String[] normalized = new String[normalizedCount];
         for(int k = 0; k < normalizedCount; k++) {
            KeyLayout letterTable = KeyboardProximityKt.keyPositions;
            normalized[k] = KeyboardProximityKt.normalizeWord((String) words.get(k));
         }

         engine.keys = normalized;
         int normalizedLengthCount = words.size();
         int[] normalizedLengths = new int[normalizedLengthCount];
         for(int k = 0; k < normalizedLengthCount; k++) {
            normalizedLengths[k] = normalized[k].length();
         }

         engine.keyLengths = normalizedLengths;
         int pathCount = words.size();
         float[][] paths = new float[pathCount][];
         for(int k = 0; k < pathCount; k++) {
            KeyLayout keyLayout = PathMath.KEY_LAYOUT;
            String word = normalized[k];
            // This path array is built from the normalized keys, while the simplified paths below
            // start from the original words.
            paths[k] = PathMath.flatten(PathMath.wordPath(word, false));
         }

         engine.keyPositionsA = paths;
         int simplifiedCount = words.size();
         float[][] simplifiedPaths = new float[simplifiedCount][];
         for(int k = 0; k < simplifiedCount; k++) {
            KeyLayout keyLayout = PathMath.KEY_LAYOUT;
            String word = (String) words.get(k);
            ArrayList points = PathMath.wordPath(word, false);
            // A path of two points or fewer is kept whole.
            if(points.size() > 2) {
               // Keep the end points and only those inner points that bend the path noticeably
               int pointCount = points.size();
               ArrayList kept = new ArrayList<>(pointCount);
               kept.add(ListUtils.first(points));
               int last = points.size() - 1;
               inner: for(int pointIndex = 1; pointIndex < last; pointIndex++) {
                  KeyPosition point = (KeyPosition) points.get(pointIndex);
                  if(kept.size() != 1) {
                     int keptCount = kept.size();
                     for(int keptIndex = 1; keptIndex < keptCount; keptIndex++) {
                        // An inner point is dropped when it lies within 0.55 of any segment
                        // between consecutive kept points. While only the first point is kept, the
                        // test is plain distance to that point. Surviving points are appended, so
                        // later points are also tested against the segments that lead to them.
                        if(PathMath.segmentDistance(point, (KeyPosition) kept.get(keptIndex - 1), (KeyPosition) kept.get(keptIndex)) <= 0.55F) {
                           continue inner;
                        }
                     }
                  } else if(point.distanceTo((KeyPosition) kept.get(0)) <= 0.55F) {
                     continue;
                  }

                  kept.add(points.get(pointIndex));
               }

               kept.add(ListUtils.last(points));
               points = kept;
            }

            simplifiedPaths[k] = PathMath.flatten(points);
         }

         engine.keyPositionsB = simplifiedPaths;
         ArrayList[] byInitial = new ArrayList[26];
         for(int letter = 0; letter < 26; letter++) {
            byInitial[letter] = new ArrayList<>();
         }

         int normalizedIndex = 0;
         for(String word : normalized) {
            int next = normalizedIndex + 1;
            // Only normalized keys of at least two characters that start with a to z are indexed.
            // byInitial[0] lists, in word order, the keys that start with 'a'.
            if(word.length() >= 2) {
               int first = word.charAt(0);
               if(97 <= first && first < 123) {
                  first -= 97;
                  byInitial[first].add(Integer.valueOf(normalizedIndex));
               }
            }

            normalizedIndex = next;
         }

         int[][] wordsByInitial = new int[26][];
         for(; initial < 26; initial++) {
            wordsByInitial[initial] = ListUtils.toIntArray(byInitial[initial]);
         }

         engine.indexByLetter = wordsByInitial;
         VarHandle.storeStoreFence();
         return engine;
      } catch(Throwable thrown) {
         // rethrow throws the original throwable unchanged, so checked I/O errors escape without
         // being wrapped or declared.
         throw rethrow(thrown);
      }
   }

   /**
    * Multiplies the alpha of color by alpha when the factor is below 1, keeping the other
    * components. NaN and factors of 1 or more return the color unchanged. A color with alpha 0.8
    * scaled by 0.5 gets alpha 0.4.
    */
   public static final long scaleColorAlpha(float alpha, long color) {
      if(!Float.isNaN(alpha) && !(alpha >= 1.0F)) {
         return (Long) Composer.callStatic(Color.class, "copy-wmQWz5c$default", color, (Float) Composer.callStatic(Color.class, "getAlpha-impl", color) * alpha, 0.0F, 0.0F, 0.0F, 14, null);
      }

      return color;
   }

   /**
    * Throws its argument as an unchecked type through generic inference. Callers can then write
    * throw rethrow(e) to end a branch while the original exception propagates unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
