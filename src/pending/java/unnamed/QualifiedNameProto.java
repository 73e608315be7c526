/*
 * Holds a protobuf message with packageIndex as field 1, classIndex as field 2, kind as enum field
 * 3, typeIds and nestedIds as int32 lists in fields 4 and 5, and name as field 6. The stream
 * constructor reads tags until the end and keeps unrecognized data in unknownFields.
 * getSerializedSize computes and caches sizes that writeTo reuses, so writeTo calls it first.
 * Which scalar fields are present is tracked in bitField0_, and that decides what gets sized and
 * written.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Protobuf message with two int32 fields, a kind, two packed int32 lists and a string. */
public final class QualifiedNameProto extends GeneratedMessageBase {
  public static final MessageParser PARSER = new MessageParser(4);
  public static final QualifiedNameProto DEFAULT_INSTANCE = new QualifiedNameProto();
  /**
   * Byte length of the packed typeIds payload without its tag and length, cached by
   * getSerializedSize for the length prefix in writeTo.
   */
  public int typeIdsMemoizedSerializedSize = -1;
  public int nestedIdsMemoizedSerializedSize = -1;
  public byte memoizedIsInitialized = -1;
  /**
   * Cached total size; -1 means it has not been computed yet.
   */
  public int memoizedSize = -1;
  public ByteSequence unknownFields;
  public int packageIndex_;
  public int classIndex_;
  /**
   * Holds either a String or its UTF-8 ByteSequence; sizing or writing replaces a String with its
   * bytes.
   */
  public Object name_;
  public NameKind kind_;
  public List typeIds_;
  public List nestedIds_;
  /**
   * Presence bits: 1 packageIndex, 2 classIndex, 4 name, 8 kind.
   */
  public int bitField0_;

  static {
    // The default packageIndex is 1, not 0, and the parsing constructor starts from the same
    // defaults.
    DEFAULT_INSTANCE.packageIndex_ = 1;
    DEFAULT_INSTANCE.classIndex_ = 0;
    DEFAULT_INSTANCE.name_ = "";
    DEFAULT_INSTANCE.kind_ = NameKind.NONE;
    List empty = Collections.EMPTY_LIST;
    DEFAULT_INSTANCE.typeIds_ = empty;
    DEFAULT_INSTANCE.nestedIds_ = empty;
  }

  public QualifiedNameProto(ProtoInput input) {
    try {
      packageIndex_ = 1;
      boolean done = false;
      classIndex_ = 0;
      name_ = "";
      NameKind none = kind_ = NameKind.NONE;
      nestedIds_ = typeIds_ = Collections.EMPTY_LIST;
      ByteOutputBuffer unknownBuffer = new ByteOutputBuffer();
      ProtoOutput unknownOutput = ProtoOutput.newInstance(unknownBuffer, 1);
      // Bit 0x10 marks typeIds_ as a fresh mutable list and 0x20 does the same for nestedIds_, so
      // the shared empty list is never added to.
      int mutableBits = 0;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            // Each tag is the field number shifted left by three, or'd with the wire type; 34 = 4
            // << 3 | 2 is field 4 packed, 32 is the same field unpacked, and 0 ends the input.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                bitField0_ |= 1;
                packageIndex_ = input.readInt32();
                break;
              case 16:
                bitField0_ |= 2;
                classIndex_ = input.readInt32();
                break;
              case 24: {
                int rawValue = input.readInt32();
                NameKind value;
                if (rawValue == 0) {
                  value = none;
                } else if (rawValue == 1) {
                  value = NameKind.INTERNAL_TO_CLASS_ID;
                } else if (rawValue == 2) {
                  value = NameKind.DESC_TO_CLASS_ID;
                } else {
                  value = null;
                }
                // Values outside 0 to 2 leave kind_ and its presence bit unchanged.
                if (value == null) {
                  // Unknown enum values are kept as unknown fields.
                  unknownOutput.writeRawVarint32(tag);
                  unknownOutput.writeRawVarint32(rawValue);
                  break;
                }
                bitField0_ |= 8;
                kind_ = value;
                break;
              }
              case 32:
                if ((mutableBits & 0x10) != 0x10) {
                  typeIds_ = new ArrayList<>();
                  mutableBits |= 0x10;
                }
                typeIds_.add(Integer.valueOf(input.readInt32()));
                break;
              case 34: {
                // The pushed length limit bounds the loop, and a list is only allocated when the
                // packed payload is non-empty, so an empty payload keeps the shared empty list.
                int limit = input.pushLimit(input.readInt32());
                if ((mutableBits & 0x10) != 0x10 && input.bytesUntilLimit() > 0) {
                  typeIds_ = new ArrayList<>();
                  mutableBits |= 0x10;
                }
                while (input.bytesUntilLimit() > 0) {
                  typeIds_.add(Integer.valueOf(input.readInt32()));
                }
                input.popLimit(limit);
                break;
              }
              case 40:
                if ((mutableBits & 0x20) != 0x20) {
                  nestedIds_ = new ArrayList<>();
                  mutableBits |= 0x20;
                }
                nestedIds_.add(Integer.valueOf(input.readInt32()));
                break;
              // Same handling as case 34, applied to nestedIds_.
              case 42: {
                int limit = input.pushLimit(input.readInt32());
                if ((mutableBits & 0x20) != 0x20 && input.bytesUntilLimit() > 0) {
                  nestedIds_ = new ArrayList<>();
                  mutableBits |= 0x20;
                }
                while (input.bytesUntilLimit() > 0) {
                  nestedIds_.add(Integer.valueOf(input.readInt32()));
                }
                input.popLimit(limit);
                break;
              }
              case 50: {
                LiteralBytes bytes = input.readBytes();
                bitField0_ |= 4;
                name_ = bytes;
                break;
              }
              default:
                // A false result from skipField ends the loop the same way tag 0 does.
                if (!input.skipField(tag, unknownOutput)) {
                  done = true;
                }
                break;
            }
          } catch (ProtoParseException e) {
            // The partly filled message is attached to the exception; an IOException is wrapped
            // the same way.
            e.unfinishedMessage = this;
            throw e;
          } catch (IOException e) {
            ProtoParseException parseException = new ProtoParseException(e.getMessage());
            parseException.unfinishedMessage = this;
            throw parseException;
          }
        } catch (Throwable e) {
          // On any failure the lists are frozen and unknown fields saved before rethrowing, so the
          // unfinished message attached above is complete as far as it got.
          if ((mutableBits & 0x10) == 0x10) {
            typeIds_ = Collections.unmodifiableList(typeIds_);
          }
          if ((mutableBits & 0x20) == 0x20) {
            nestedIds_ = Collections.unmodifiableList(nestedIds_);
          }
          try {
            unknownOutput.flush();
          } catch (IOException ignored) {
          } finally {
            unknownFields = unknownBuffer.toByteSequence();
          }
          throw e;
        }
      }
      // Lists built during parsing become unmodifiable; lists that were never touched stay the
      // shared empty list.
      if ((mutableBits & 0x10) == 0x10) {
        typeIds_ = Collections.unmodifiableList(typeIds_);
      }
      if ((mutableBits & 0x20) == 0x20) {
        nestedIds_ = Collections.unmodifiableList(nestedIds_);
      }
      try {
        unknownOutput.flush();
      } catch (IOException ignored) {
      } finally {
        unknownFields = unknownBuffer.toByteSequence();
      }
    } catch (Throwable thrown) {
      // sneakyThrow rethrows the original throwable unchanged, so callers receive the
      // ProtoParseException itself.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }
    int total;
    if ((bitField0_ & 1) == 1) {
      total = ProtoOutput.computeInt32Size(1, packageIndex_);
    } else {
      total = 0;
    }
    if ((bitField0_ & 2) == 2) {
      total += ProtoOutput.computeInt32Size(2, classIndex_);
    }
    if ((bitField0_ & 8) == 8) {
      total += ProtoOutput.computeEnumSize(3, kind_.number);
    }
    // A packed list costs its payload bytes plus one tag byte and a varint length; typeIds [1,
    // 300] give 1 + 2 = 3 payload bytes and 5 bytes in total.
    int dataSize = 0;
    for (int i = 0; i < typeIds_.size(); i++) {
      dataSize += ProtoOutput.computeInt32SizeNoTag((Integer) typeIds_.get(i));
    }
    total += dataSize;
    if (!typeIds_.isEmpty()) {
      total++;
      total += ProtoOutput.computeInt32SizeNoTag(dataSize);
    }
    typeIdsMemoizedSerializedSize = dataSize;
    int nestedSize = 0;
    for (int i = 0; i < nestedIds_.size(); i++) {
      nestedSize += ProtoOutput.computeInt32SizeNoTag((Integer) nestedIds_.get(i));
    }
    total += nestedSize;
    if (!nestedIds_.isEmpty()) {
      total++;
      total += ProtoOutput.computeInt32SizeNoTag(nestedSize);
    }
    nestedIdsMemoizedSerializedSize = nestedSize;
    // The name is encoded to UTF-8 once, and the bytes are cached in name_ for later calls.
    if ((bitField0_ & 4) == 4) {
      Object ref = name_;
      ByteSequence bytes;
      if (ref instanceof String) {
        try {
          bytes = new LiteralBytes(((String) ref).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
          Failures.fail("UTF-8 not supported?", e);
          return 0;
        }
        name_ = bytes;
      } else {
        bytes = (ByteSequence) ref;
      }
      // Field 6 adds its tag, a varint length and the bytes themselves.
      int tagSize = ProtoOutput.computeTagSize(6);
      int lengthSize = ProtoOutput.computeRawVarint32Size(bytes.size());
      total += bytes.size() + lengthSize + tagSize;
    }
    // Unknown fields count toward the cached size as raw bytes.
    return memoizedSize = unknownFields.size() + total;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so the check always succeeds and only caches 1.
    if (memoizedIsInitialized == 1) {
      return true;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final GeneratedMessageBuilder newBuilderForType() {
    return QualifiedNameBuilder.create();
  }

  @Override
  public final GeneratedMessageBuilder toBuilder() {
    QualifiedNameBuilder builder = QualifiedNameBuilder.create();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final void writeTo(ProtoOutput output) {
    // Called for its side effect: it refreshes the two packed payload sizes used below as length
    // prefixes.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.writeInt32(1, packageIndex_);
    }
    if ((bitField0_ & 2) == 2) {
      output.writeInt32(2, classIndex_);
    }
    if ((bitField0_ & 8) == 8) {
      output.writeEnum(3, kind_.number);
    }
    if (typeIds_.size() > 0) {
      // 34 and 42 are the packed tags of fields 4 and 5, written raw before each length-prefixed
      // payload.
      output.writeRawVarint32(34);
      output.writeRawVarint32(typeIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < typeIds_.size(); i++) {
      output.writeInt32NoTag((Integer) typeIds_.get(i));
    }
    if (nestedIds_.size() > 0) {
      output.writeRawVarint32(42);
      output.writeRawVarint32(nestedIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < nestedIds_.size(); i++) {
      output.writeInt32NoTag((Integer) nestedIds_.get(i));
    }
    if ((bitField0_ & 4) == 4) {
      Object ref = name_;
      ByteSequence bytes;
      if (ref instanceof String) {
        try {
          bytes = new LiteralBytes(((String) ref).getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
          Failures.fail("UTF-8 not supported?", e);
          return;
        }
        name_ = bytes;
      } else {
        bytes = (ByteSequence) ref;
      }
      output.writeTag(6, 2);
      output.writeRawVarint32(bytes.size());
      output.writeRawBytes(bytes);
    }
    // Unknown fields come last, after all known fields in field-number order.
    output.writeRawBytes(unknownFields);
  }

  public QualifiedNameProto() {
    unknownFields = ByteSequence.EMPTY;
  }

  public QualifiedNameProto(QualifiedNameBuilder builder) {
    unknownFields = builder.unknownFields;
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
